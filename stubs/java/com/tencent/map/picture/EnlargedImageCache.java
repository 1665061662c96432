// Stand-in for the navigation SDK's junction-image cache (missing from the tree): a download state
// per URL (-1 unknown, 0 requested, 1 stored, 2 download again, 3 failed) and the image bytes kept
// in a FileStore under the cache directory.
package com.tencent.map.picture;

import android.content.Context;

import com.tencent.map.bitmap.FileStore;
import com.tencent.map.bitmap.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class EnlargedImageCache {
    private final FileStore store;
    private final int memoryItems;
    private final Map<String, Integer> states = new HashMap<>();
    private final Map<String, byte[]> memory = new HashMap<>();

    public EnlargedImageCache(String dir, int memoryItems, long maxSize) {
        this.store = new FileStore(dir, maxSize);
        this.memoryItems = memoryItems;
    }

    static String fileName(String url) {
        return Integer.toHexString(url.hashCode()) + "_" + url.length();
    }

    public synchronized int getState(String url) {
        Integer state = states.get(url);
        return state == null ? -1 : state;
    }

    public synchronized void setState(String url, int state) {
        states.put(url, state);
    }

    public synchronized boolean save(String url, byte[] data) {
        if (url == null || data == null) {
            return false;
        }
        remember(url, data);
        return store.writeToRoot(fileName(url), data);
    }

    public synchronized byte[] getData(String url) {
        if (url == null) {
            return null;
        }
        byte[] data = memory.get(url);
        return data != null ? data : read(url);
    }

    /** Whether a stored copy of the URL exists on disk (it is then kept in memory too). */
    public synchronized boolean loadLocal(Context context, String url) {
        byte[] data = read(url);
        if (data == null) {
            return false;
        }
        remember(url, data);
        return true;
    }

    public synchronized void clear() {
        states.clear();
        memory.clear();
    }

    private void remember(String url, byte[] data) {
        if (memory.size() >= memoryItems && !memory.containsKey(url)) {
            memory.remove(memory.keySet().iterator().next());
        }
        memory.put(url, data);
    }

    private byte[] read(String url) {
        try (InputStream in = store.openFile(fileName(url))) {
            return FileUtil.readStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
