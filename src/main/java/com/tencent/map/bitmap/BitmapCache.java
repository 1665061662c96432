/*
 * Keeps one process-wide in-memory LRU cache of bitmaps keyed by string, created lazily through
 * double-checked locking on a volatile field. Reads and writes both screen out recycled bitmaps,
 * so an entry whose bitmap was recycled elsewhere is dropped on its next read.
 */
package com.tencent.map.bitmap;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache {
    private static volatile BitmapCache instance = null;
    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>(524288) {
                @Override
                public int sizeOf(String key, Bitmap value) {
                    int size = 0;
                    if (value != null) {
                        int height = value.getHeight();
                        int width = value.getWidth();
                        if (height >= 0 && width >= 0) {
                            size = height * width * 4;
                        }
                    }

                    return size;
                }
            };

    private BitmapCache() {
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized(BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }

        return instance;
    }

    public Bitmap getBitmap(String key) {
        Bitmap result = this.cache.get(key);
        if (result != null && result.isRecycled()) {
            this.cache.remove(key);
            result = null;
        }

        return result;
    }

    public void clear() {
        this.cache.evictAll();
    }

    public void putBitmap(String key, Bitmap value) {
        if (value != null && !value.isRecycled()) {
            this.cache.put(key, value);
        }

    }
}
