// Stand-in for the navigation SDK's guidance-data recorder (its upload service is not part of this
// build): appends the engine's data to a file under the app's files directory.
package com.tencent.map.engine.reflux.recorder;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RefluxRecorder implements RefluxWriter {
    private final Context context;
    private final RefluxConfig config;
    private File file;
    private boolean started;

    public RefluxRecorder(Context context, RefluxConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void init() {
        File dir = new File(context.getFilesDir(), "reflux");
        dir.mkdirs();
        file = new File(dir, (config == null || config.sessionId == null ? "session" : config.sessionId) + ".dat");
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void write(byte[] data) {
        if (!started || file == null || data == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(data);
        } catch (IOException e) {
            started = false;
        }
    }
}
