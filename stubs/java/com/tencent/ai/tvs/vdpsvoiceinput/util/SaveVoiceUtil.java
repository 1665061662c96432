// Stand-in for the speech SDK's PCM dump helper (not served): writes synthesized chunks to a file
// under the temp folder, closing it on the last chunk.
package com.tencent.ai.tvs.vdpsvoiceinput.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveVoiceUtil {
    public static class CustomFileOutputStream extends FileOutputStream {
        public CustomFileOutputStream(File file) throws FileNotFoundException {
            super(file);
        }
    }

    public static CustomFileOutputStream initSaveVoiceExtra(String dir, String name) {
        try {
            File folder = new File(System.getProperty("java.io.tmpdir"), dir);
            folder.mkdirs();
            return new CustomFileOutputStream(new File(folder, name + ".pcm"));
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeRecordDataExtra(CustomFileOutputStream fos, byte[] data, boolean isEnd) {
        if (fos == null) {
            return;
        }
        try {
            if (data != null) {
                fos.write(data);
            }
            if (isEnd) {
                fos.close();
            }
        } catch (IOException ignored) {
        }
    }
}
