/*
 * Decides once whether the device uses a 32-bit v7a or 64-bit v8a ARM ABI. It runs getprop to read
 * ro.product.cpu.abi, then caches a normalized name in a static field for all later calls.
 */
package com.tencent.map.bitmap;

import com.tencent.map.navi.support.logutil.TLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CpuAbiUtil {

    /**
     * Null until the first isArmAbi call; after that it holds one of four normalized ABI names.
     */
    private static String cpuAbi;

    public static boolean isArmAbi() {
        if (cpuAbi == null) {
            BufferedReader reader = null;
            try {
                Process process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
                reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream()));
                String line = reader.readLine();
                // The checks run in this order, so any value containing x86 wins. A value matching
                // none of the three becomes armeabi, which counts as not ARM here.
                if (line.contains("x86")) {
                    cpuAbi = "x86";
                } else if (line.contains("armeabi-v7a")) {
                    cpuAbi = "armeabi-v7a";
                } else if (line.contains("arm64-v8a")) {
                    cpuAbi = "arm64-v8a";
                } else {
                    cpuAbi = "armeabi";
                }
            } catch (Exception e) {
                // Any exception, including the NullPointerException from a null first line, caches
                // armeabi-v7a, so the answer is true.
                cpuAbi = "armeabi-v7a";
                TLog.e("navSDK", 1, "[OS]" + e.getMessage());
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if ("armeabi-v7a".equals(cpuAbi) || "arm64-v8a".equals(cpuAbi)) {
            return true;
        }
        return false;
    }

}
