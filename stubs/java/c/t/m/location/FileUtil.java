// Stand-in for the location SDK's file helpers.
package c.t.m.location;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean isExists(String name, String dir) {
        return dir != null && new File(dir, name).exists();
    }

    public static void deleteDir(String path) {
        File f = new File(path);
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                if (c.isDirectory()) deleteDir(c.getAbsolutePath());
                else c.delete();
            }
        }
        f.delete();
    }

    public static boolean deleteFile(File f) {
        return f != null && f.delete();
    }

    /** Copies the asset at assetPath into dir under its own file name. */
    public static void copyAsset(Context context, String assetPath, String dir) {
        File out = new File(dir, new File(assetPath).getName());
        out.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath); OutputStream os = new FileOutputStream(out)) {
            copy(in, os);
        } catch (IOException e) {
            Logger.error("FileUtil", "copyAsset " + assetPath, e);
        }
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readBytes(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes b to f; false when it cannot. */
    public static boolean writeBytes(File f, byte[] b, boolean append) {
        File dir = f.getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream os = new FileOutputStream(f, append)) {
            os.write(b);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String md5(File f) throws IOException {
        try (InputStream in = new FileInputStream(f)) {
            return md5(in);
        }
    }

    public static String md5(InputStream in) throws IOException {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) md.update(b, 0, n);
            StringBuilder sb = new StringBuilder();
            for (byte x : md.digest()) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    }
}
