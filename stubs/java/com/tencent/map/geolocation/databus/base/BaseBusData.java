// Stand-in for the location SDK's data-bus payload base: a typed payload with a byte encoding.
package com.tencent.map.geolocation.databus.base;

public abstract class BaseBusData {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public abstract int getType();

    public abstract BaseBusData build(byte[] data);

    public abstract byte[] toByteArray();
}
