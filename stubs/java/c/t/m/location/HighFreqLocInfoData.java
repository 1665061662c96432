// Stand-in for the location SDK's high-frequency location payload (bus type 14): kept as the
// text it arrives in.
package c.t.m.location;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.charset.StandardCharsets;

public class HighFreqLocInfoData extends BaseBusData {
    private String text = "";

    @Override
    public int getType() {
        return 14;
    }

    @Override
    public BaseBusData build(byte[] data) {
        text = data == null ? "" : new String(data, StandardCharsets.UTF_8);
        return this;
    }

    @Override
    public byte[] toByteArray() {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return text;
    }
}
