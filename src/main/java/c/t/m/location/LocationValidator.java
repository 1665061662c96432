/*
 * Static checks that decide whether a cell tower's identifiers are usable. isValid applies the
 * shared range checks to every network type and accepts CDMA once those pass. Other types must
 * also avoid one cid value and a fixed list of lac values.
 */
package c.t.m.location;

public class LocationValidator {

    /**
     * lac values that make a non-CDMA cell invalid; each is widened to long for the comparison.
     */
    private static int[] invalidValues = {0, 8, 10, 33, 65535, 50594049, 268435455, Integer.MAX_VALUE};

    private static boolean containsValue(long value, int[] values) {
        for (int i = 0; i < values.length; ++i){
            if (value == values[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * isCdmaType 判断是否为CDMA网络
     */
    public static boolean isCdmaType(int networkType) {
        CellTower.NetworkType type = CellTower.NetworkType.CDMA;
        // Only the value 2 counts as CDMA.
        return networkType == 2;
    }


    /**
     * 验证基站参数
     *
     * @param networkType  网络类型，2：CDMA
     * @param mcc 国家号
     * @param mnc 运营商编号或系统标识号
     * @param cid 基站参数
     * @param lac 基站参数
     */
    public static boolean isValid(int networkType, int mcc, int mnc, int cid, long lac) {
        // Example: a lac of 0 or 0xFFFF, or an mcc of 535, fails here for every network type, CDMA
        // included.
        if (mcc < 0 || mnc < 0 || cid < 0 || lac <= 0 || lac == 0xFFFF || cid == 0xFFFF || mcc == 535 || mnc == 535) {
            return false;
        }

        boolean isCdma = isCdmaType(networkType);
        if (isCdma) {
            return true;//cdma的各个字段不参与过滤
        }

        if (cid==25840){
            return false;
        }
        return !containsValue(lac, invalidValues);
    }

}
