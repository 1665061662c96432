/*
 * Assembles little-endian values from the first 2 or 4 array bytes, masking each byte against sign
 * extension; {0x34, 0x12} reads as 0x1234.
 */
package com.tencent.map.ama.navigation.bytes;

public class LittleEndianReader {
    public static short readShort(byte[] bytes) {
        return (short) ((bytes[0] & 0x00FF) | (bytes[1] << 8 & 0xFF00));
    }

    public static int readInt(byte[] bytes) {
        return (bytes[0] & 0x000000FF) | (bytes[1] << 8 & 0x0000FF00) | (bytes[2] << 16 & 0x00FF0000) | (bytes[3] << 24 & 0xFF000000);
    }
}
