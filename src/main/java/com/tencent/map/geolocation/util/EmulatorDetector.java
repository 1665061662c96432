/*
 * Guesses whether the app runs on an emulator. detect logs the main Build properties and returns
 * the verdict of checkDeviceInfo, which matches Build fields and the device model against known
 * emulator strings. The class also holds probes that look for marker files, for QEMU driver names
 * in /proc and for an address in the netcfg output. Each probe returns true at its first match.
 */
package com.tencent.map.geolocation.util;

import android.os.Build;
import android.text.TextUtils;

import c.t.m.location.Logger;
import c.t.m.location.DeviceInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import m.c.a.a.StringUtil;

public class EmulatorDetector {
    private static final String TAG = "EmulatorDetector";

    /**
     * checkIp compares this against netcfg output lines for the wlan0, tunl0 and eth0 interfaces.
     */
    private static final String IP = "10.0.2.15";

    private static final String[] GENY_FILES = {
            "/dev/socket/genyd",
            "/dev/socket/baseband_genyd",
    };

    private static final String[] ANDY_FILES = {
            "fstab.andy",
            "ueventd.andy.rc",
    };

    private static final String[] NOX_FILES = {
            "fstab.nox",
            "init.nox.rc",
            "ueventd.nox.rc",
            "/system/bin/nox-prop",
            "/system/bin/nox-vbox-sf",
    };

    private static final String[] PIPES = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
    };

    private static final String[] QEMU_DRIVERS = {"goldfish"};

    /**
     * Returns true at the first path that StringUtil.exists accepts and logs the given type label.
     * An empty array yields false.
     */
    private static boolean checkFiles(String[] targets, String type) {
        for (String pipe : targets) {
            if (StringUtil.exists(pipe)) {
                Logger.info(TAG, "Check " + type + " is detected");
                return true;
            }
        }
        return false;
    }

    private static boolean checkQEmuDrivers() {
        // Look for known QEMU driver names in the tty driver list and cpu info
        File drivers_file = new File("/proc/tty/drivers");
        File cpuinfo = new File("/proc/cpuinfo");
        for (File file : new File[]{drivers_file, cpuinfo}) {
            if (file.exists() && file.canRead()) {
                // Only the first 1024 bytes of each file are searched. If reading fails, the
                // buffer stays all zeros, so no driver name matches and the loop moves on to the
                // next file.
                byte[] data = new byte[1024];
                try {
                    InputStream inputStream = new FileInputStream(file);
                    inputStream.read(data);
                    inputStream.close();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                String driver_data = new String(data);
                for (String known_qemu_driver : QEMU_DRIVERS) {
                    if (driver_data.contains(known_qemu_driver)) {
                        Logger.debug(TAG, "Check QEmuDrivers is detected");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs /system/bin/netcfg with stderr merged into stdout and scans the output line by line.
     * Any start or read failure is logged, and the text gathered so far is still scanned. Empty
     * output gives false.
     */
    private static boolean checkIp() {
        boolean emulator = false;
        String[] ipString = new String[]{"/system/bin/netcfg"};

        StringBuilder stringBuilder = new StringBuilder();
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(ipString);
            processBuilder.directory(new File("/system/bin/"));
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();
            InputStream inputStream = process.getInputStream();
            byte[] re = new byte[1024];
            while (inputStream.read(re) != -1) {
                stringBuilder.append(new String(re));
            }
            inputStream.close();
        } catch (Exception ex) {
            Logger.error(TAG, ex.toString());
        }

        String ip = stringBuilder.toString();
        if (!TextUtils.isEmpty(ip)) {
            String[] info = ip.split("\n");
            for (String lineInfo : info) {
                // A line counts only if it names one of these interfaces and also contains IP. For
                // example, a wlan0 line holding that address returns true, while the same address
                // on any other interface is ignored.
                if (lineInfo.contains("wlan0") || lineInfo.contains("tunl0") || lineInfo.contains("eth0")) {
                    if (lineInfo.contains(IP)) {
                        emulator = true;
                        break;
                    }
                }
            }
        }
        return emulator;
    }

    private static boolean checkDeviceInfo() {
        String model = DeviceInfo.getModel();
        // Most of these matches are case-sensitive; only the droid4x and nox checks lower-case the
        // value first. For example, a CPU_ABI of x86_64 contains x86, so any x86 build is reported
        // as an emulator.
        boolean result = Build.FINGERPRINT.startsWith("generic")
                || model.contains("google_sdk")
                || model.toLowerCase().contains("droid4x")
                || model.contains("Emulator")
                || model.contains("Android SDK built for x86")
                || model.contains("MuMu")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("vbox86")
                || Build.PRODUCT.equals("sdk")
                || Build.PRODUCT.equals("google_sdk")
                || Build.PRODUCT.equals("sdk_x86")
                || Build.PRODUCT.equals("vbox86p")
                || Build.CPU_ABI.contains("x86")
                || Build.BOARD.toLowerCase().contains("nox")
                || Build.BOOTLOADER.toLowerCase().contains("nox")
                || Build.HARDWARE.toLowerCase().contains("nox")
                || Build.PRODUCT.toLowerCase().contains("nox");
        if (result) {
            return true;
        }

        // Reached only when every test above has failed. BRAND and DEVICE must both start with
        // generic; one alone is not enough.
        result |= (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        if (result) {
            return true;
        }

        result |= "google_sdk".equals(Build.PRODUCT);
        return result;
    }

    private static String getDeviceInfo() {
        // Builds a tab-separated, CRLF-joined summary used only for the debug log in detect. The
        // model comes from DeviceInfo, not from Build.MODEL.
        return "\tBuild.PRODUCT: \t" + Build.PRODUCT + "\r\n" +
                "\tBuild.MANUFACTURER: \t" + Build.MANUFACTURER + "\r\n" +
                "\tBuild.BRAND: \t" + Build.BRAND + "\r\n" +
                "\tBuild.DEVICE: \t" + Build.DEVICE + "\r\n" +
                "\tBuild.MODEL: \t" + DeviceInfo.getModel() + "\r\n" +
                "\tBuild.HARDWARE: \t" + Build.HARDWARE + "\r\n" +
                "\tBuild.CPU_ABI: \t" + Build.CPU_ABI + "\r\n" +
                "\tBuild.FINGERPRINT: \t" + Build.FINGERPRINT;
    }

    public static boolean detect() {
        Logger.debug(TAG, getDeviceInfo());

        boolean r = checkDeviceInfo();
        Logger.debug(TAG, "detect re: " + r);
        return r;
    }
}
