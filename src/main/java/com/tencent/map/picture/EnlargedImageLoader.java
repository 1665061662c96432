/*
 * Fetches the enlarged images listed for each segment of a Route into an EnlargedImageCache rooted
 * at rootDir + "/intersection", then decodes a cached entry into a bitmap or raw image bytes.
 * loadEnlargedImages walks the route's per-segment image lists and passes accepted images to
 * fetchImage. fetchImage reads a per-URL state kept in the cache and either does nothing, tries
 * cache.loadLocal, or starts a download with this object as listener. The download callbacks save
 * the bytes and move that state on. parseEnlargedImage checks a cached payload's CRC and header,
 * and for layered formats it stacks a type background, a base image and an overlay into one
 * bitmap.
 */
package com.tencent.map.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.tencent.map.download.DownloadListener;
import com.tencent.map.download.DownloadManager;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.car.EnlargedImage;
import com.tencent.map.ama.data.route.car.EnlargedImageStrategy;
import com.tencent.map.ama.navigation.bytes.LittleEndianReader;
import com.tencent.map.bitmap.AssetBitmapLoader;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.support.logutil.TLog;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public class EnlargedImageLoader implements DownloadListener {
   private Context mContext;
   private EnlargedImageCache cache;

   public EnlargedImageLoader(String rootDir, Context context) {
      String cacheDir = rootDir + "/intersection";
      this.cache = new EnlargedImageCache(cacheDir, 4, 52428800L);
      this.mContext = context;
   }

   /**
    * A route is usable only when it, its segments and its enlargedImages are all non-null and
    * there is exactly one image list per segment; for example, 3 segments with 2 image lists gives
    * false and nothing is loaded.
    */
   private boolean isRouteValid(Route route) {
      boolean valid = false;
      if(route == null) {
         return false;
      } else {
         ArrayList<RouteSegment> segments = route.segments;
         if(segments == null) {
            return false;
         } else if(route.enlargedImages == null) {
            return false;
         } else {
            int segmentCount = segments.size();
            int imageCount = route.enlargedImages.size();
            if(segmentCount == imageCount) {
               valid = true;
            }

            return valid;
         }
      }
   }

   /**
    * Cancels this listener's downloads through the shared DownloadManager, then empties the cache,
    * so pending and cached images are both dropped.
    */
   public void clear() {
      DownloadManager manager = DownloadManager.getInstance();
      manager.cancel(null, this);
      this.cache.clear();
   }

   /**
    * Scans image lists from (startSegment, startImage) onward and requests the first accepted
    * images it finds. For example, with startSegment 1 and startImage 2, it checks segment 1 from
    * index 2 and then segment 2 from index 0, stopping after the second request.
    */
   public void loadEnlargedImages(Route route, int startSegment, int startImage) {
      if(this.isRouteValid(route)) {
         int requested = 0;

         for(int segment = startSegment; segment < route.enlargedImages.size(); segment++) {
            int index;
            // startImage applies only to the first segment scanned; every later segment starts at
            // index 0.
            if(segment == startSegment) {
               index = startImage;
            } else {
               index = 0;
            }

            for(; index < route.enlargedImages.get(segment).size(); index++) {
               EnlargedImage image = this.getEnlargedImage(route, segment, index);
               // Only non-null images that the strategy accepts count toward the limit. An
               // accepted image already in the cache still counts, because fetchImage is called
               // whatever its state.
               if(image != null && EnlargedImageStrategy.getInstance().accept(image)) {
                  this.requestImage(image);
                  // at most two images are requested per call
                  if(++requested >= 2) {
                     return;
                  }
               }
            }
         }

      }
   }

   public void loadRoute(Route route, int startSegment) {
      this.loadEnlargedImages(route, startSegment, 0);
   }

   /**
    * Returns 0 when result has been filled, 1 when the strategy rejects the image, and -1 for a
    * negative segment, null result, missing image, missing cache data or any malformed payload.
    * Format 0 fills result.imageBytes; formats 1 to 3 fill result.bitmap.
    */
   public int parseEnlargedImage(Route route, int segmentIndex, int imageIndex, boolean isNight, EnlargedImageLoader.EnlargedImageResult result) {
      if(segmentIndex >= 0 && result != null) {
         EnlargedImage image = this.getEnlargedImage(route, segmentIndex, imageIndex);
         if(image == null) {
            return -1;
         }

         if(!EnlargedImageStrategy.getInstance().accept(image)) {
            return 1;
         }

         byte[] data = this.cache.getData(image.getUnionUrl());
         if(data == null) {
            return -1;
         }

         // The payload needs at least one byte besides the four-byte CRC trailer.
         if(data.length <= 4) {
            return -1;
         }

         // the last four bytes hold the bitwise-inverted CRC32 of everything before them
         byte[] crcBytes = new byte[4];
         System.arraycopy(data, data.length - 4, crcBytes, 0, 4);
         int storedCrc = LittleEndianReader.readInt(crcBytes);
         CRC32 crc = new CRC32();
         crc.update(data, 0, data.length - 4);
         if(storedCrc != ~(int)crc.getValue()) {
            return -1;
         }

         // Seven bytes is the common header: marker byte 0 (must be 0), format byte 1, a four-byte
         // size at 2..5 and byte 6.
         if(data.length < 7) {
            return -1;
         }

         byte[] headBytes = new byte[1];
         System.arraycopy(data, 0, headBytes, 0, 1);
         if((headBytes[0] & 0xff) != 0) {
            return -1;
         }

         byte[] formatBytes = new byte[1];
         System.arraycopy(data, 1, formatBytes, 0, 1);
         int format = formatBytes[0] & 0xff;
         // Formats 1, 2 and 3 are all parsed by the same layered path, marked internally as 10001.
         if(1 == format || 2 == format || 3 == format) {
            format = 10001;
         }

         if(format != 0 && format != 10001) {
            return -1;
         }

         byte[] sizeBytes = new byte[4];
         System.arraycopy(data, 2, sizeBytes, 0, 4);
         // The size field is only required to be positive; its value is not used afterwards.
         if(LittleEndianReader.readInt(sizeBytes) <= 0) {
            return -1;
         }

         // format 0 carries a single raw image that is handed out as bytes
         if(format == 0) {
            // Format 0 has a 14-byte header: the common 6 bytes, a zero short at 6..7, an extra
            // length at 8..9 that must be 0, and the image length at 10..13.
            if(data.length < 14) {
               return -1;
            }

            byte[] reservedBytes = new byte[2];
            System.arraycopy(data, 6, reservedBytes, 0, 2);
            if(LittleEndianReader.readShort(reservedBytes) != 0) {
               return -1;
            }

            byte[] extraBytes = new byte[2];
            System.arraycopy(data, 8, extraBytes, 0, 2);
            short extraLength = LittleEndianReader.readShort(extraBytes);
            if(extraLength != 0) {
               return -1;
            }

            byte[] lengthBytes = new byte[4];
            System.arraycopy(data, 10, lengthBytes, 0, 4);
            int imageLength = LittleEndianReader.readInt(lengthBytes);
            // The image must fit after the header. For a 30-byte payload, imageLength may be 1 to
            // 16, and it is copied from offset 14.
            if(imageLength <= 0 || imageLength > data.length - 14 - extraLength) {
               return -1;
            }

            byte[] imageBytes = new byte[imageLength];
            System.arraycopy(data, 14 + extraLength, imageBytes, 0, imageLength);
            result.imageBytes = imageBytes;
            return 0;
         }

         // other formats carry two image blocks whose lengths precede them
         byte[] countBytes = new byte[1];
         System.arraycopy(data, 6, countBytes, 0, 1);
         // Lengths start right after the count byte. With count 1, the overlay length is at 7..10,
         // one byte is skipped at 11, the base length is at 12..15, overlay data begins at 16 and
         // base data follows it.
         int offset = 7;
         int overlayCount = countBytes[0] & 0xff;
         int overlaySize = 0;

         // When count is above 1, each length is checked but only the last one read is kept as
         // overlaySize.
         for(int n = 0; n < overlayCount; n++) {
            if(offset > data.length - 4) {
               return -1;
            }

            byte[] lengthBytes = new byte[4];
            System.arraycopy(data, offset, lengthBytes, 0, 4);
            offset += 4;
            overlaySize = LittleEndianReader.readInt(lengthBytes);
            if(overlaySize <= 0) {
               return -1;
            }
         }

         if(offset >= data.length) {
            return -1;
         }

         // Skips one byte. The copy into a throwaway array only touches data[offset], which the
         // check above has already shown is in range.
         System.arraycopy(data, offset, new byte[1], 0, 1);
         int position = offset + 1;
         // The same count byte at offset 6 governs the base length list, and again only the last
         // length is kept.
         int baseCount = countBytes[0] & 0xff;
         int baseSize = 0;

         for(int n = 0; n < baseCount; n++) {
            if(position > data.length - 4) {
               return -1;
            }

            byte[] lengthBytes = new byte[4];
            System.arraycopy(data, position, lengthBytes, 0, 4);
            position += 4;
            baseSize = LittleEndianReader.readInt(lengthBytes);
            if(baseSize <= 0) {
               return -1;
            }
         }

         // Both blocks must fit after position, overlay first and then base. For example, 40 bytes
         // with position 16 allows overlaySize + baseSize up to 24.
         if(overlaySize > data.length - position || baseSize > data.length - position - overlaySize) {
            return -1;
         }

         BitmapFactory.Options options = new BitmapFactory.Options();
         // Both layers decode as RGB_565, which has no alpha channel.
         options.inPreferredConfig = Bitmap.Config.RGB_565;
         byte[] overlayBytes = new byte[overlaySize];
         System.arraycopy(data, position, overlayBytes, 0, overlaySize);
         Bitmap overlay = BitmapFactory.decodeByteArray(overlayBytes, 0, overlaySize, options);
         byte[] baseBytes = new byte[baseSize];
         System.arraycopy(data, position + overlaySize, baseBytes, 0, baseSize);
         Bitmap base = BitmapFactory.decodeByteArray(baseBytes, 0, baseSize, options);
         if(base != null && overlay != null) {
            int width = base.getWidth();
            int height = base.getHeight();
            // The background is chosen from the image type and day or night mode, and sized to the
            // base image; it is null for unknown types.
            Bitmap typeBitmap = this.getTypeBitmap(image.type, isNight, width, height);
            if(typeBitmap == null) {
               result.bitmap = mergeBitmaps(base, overlay, width, height);
               return 0;
            }

            // Layers are stacked bottom to top: background, base, overlay. mergeBitmaps recycles
            // its inputs, so the decoded bitmaps are not usable afterwards. If a merge runs out of
            // memory, result.bitmap is null even though 0 is returned.
            result.bitmap = mergeBitmaps(mergeBitmaps(typeBitmap, base, width, height), overlay, width, height);
            return 0;
         }
      }

      return -1;
   }

   @Override
   public void onDownloadError(String url) {
      // State 2 makes the next fetchImage call for this URL start the download again.
      this.cache.setState(url, 2);
   }

   @Override
   public void onDownloadFailed(String url, int code) {
      TLog.e("Enlarger", 1, "download fail: " + url + ", " + code);
      // A failure reported with code 200 is stored as state 2, which fetchImage retries. Any other
      // code is stored as state 3, which fetchImage never requests again.
      if(code == 200) {
         this.cache.setState(url, 2);
      } else {
         this.cache.setState(url, 3);
      }
   }

   @Override
   public void onDownloadSuccess(String url, byte[] data) {
      if(data == null) {
         this.cache.setState(url, 2);
      } else {
         // The download URL may carry a "?type=hwebp" query. Everything from that marker on is
         // removed, so data is saved and its state set under the URL without it.
         if(url.contains("?type=hwebp")) {
            int end = url.indexOf("?type=hwebp");
            url = url.substring(0, end);
         }

         // If save returns false, the state stays as fetchImage set it before downloading (0), so
         // later fetchImage calls leave this URL alone.
         if(this.cache.save(url, data)) {
            this.cache.setState(url, 1);
         }
      }

   }

   /**
    * Uses the URL's cached state. States 0, 1 and 3 do nothing. State 2 starts a new download.
    * State -1 first tries cache.loadLocal, marking 1 on success, and otherwise starts a download.
    * Any other value is ignored.
    */
   private void fetchImage(String url, DownloadListener listener) {
      int state = this.cache.getState(url);
      if(state != 0) {
         if(1 != state) {
            if(3 != state) {
               if(2 == state) {
                  // The state is set to 0 before the download starts, so later requests for the
                  // same URL return at the state-0 check instead of starting a second download.
                  this.cache.setState(url, 0);
                  DownloadManager.getInstance().download(url, listener);
               } else if(-1 == state) {
                  if(this.cache.loadLocal(this.mContext, url)) {
                     this.cache.setState(url, 1);
                  } else {
                     this.cache.setState(url, 0);
                     DownloadManager.getInstance().download(url, listener);
                  }
               }
            }
         }
      }
   }

   /**
    * Skips null or already recycled bitmaps, so it can be called on any input.
    */
   private static void recycleBitmap(Bitmap bitmap) {
      if(bitmap != null && !bitmap.isRecycled()) {
         bitmap.recycle();
      }

   }

   /**
    * Synchronized so that callers of requestImage on this loader run the state read and update in
    * fetchImage one at a time.
    */
   private synchronized void requestImage(EnlargedImage image) {
      this.fetchImage(image.getUnionUrl(), this);
   }

   /**
    * Returns null, without throwing, for a null route, null segments or image lists, a negative or
    * too-large segment index, an empty list or an image index past the end.
    */
   private EnlargedImage getEnlargedImage(Route route, int segmentIndex, int imageIndex) {
      EnlargedImage image = null;
      if(route != null && route.segments != null) {
         List<ArrayList<EnlargedImage>> enlargedImages = route.enlargedImages;
         if(enlargedImages != null) {
            if(segmentIndex >= 0) {
               if(segmentIndex < enlargedImages.size()) {
                  List<EnlargedImage> images = enlargedImages.get(segmentIndex);
                  if(images != null && !images.isEmpty()) {
                     if(imageIndex < images.size()) {
                        image = images.get(imageIndex);
                     }
                  }
               }
            }
         }
      }

      return image;
   }

   /**
    * Draws bottom and then top onto a new RGB_565 bitmap of width × height, scaling either one
    * that is not already that size. It returns null if either input is null or memory runs out.
    */
   private static Bitmap mergeBitmaps(Bitmap bottom, Bitmap top, int width, int height) {
      if(bottom != null && top != null) {
         try {
            Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(merged);
            if(bottom.getHeight() == height && bottom.getWidth() == width) {
               canvas.drawBitmap(bottom, 0.0F, 0.0F, null);
            } else {
               Matrix matrix = new Matrix();
               // Each axis scales on its own. For example, a 200×100 source into 400×300 gets
               // factors 2.0 and 3.0, so the aspect ratio can change.
               matrix.postScale((float)width / bottom.getWidth(), (float)height / bottom.getHeight());
               canvas.drawBitmap(bottom, matrix, null);
            }

            if(top.getHeight() == height && top.getWidth() == width) {
               canvas.drawBitmap(top, 0.0F, 0.0F, null);
            } else {
               Matrix matrix = new Matrix();
               matrix.postScale((float)width / top.getWidth(), (float)height / top.getHeight());
               canvas.drawBitmap(top, matrix, null);
            }

            canvas.save();
            canvas.restore();
            // Both inputs are recycled once drawn, so callers must not use them again after
            // passing them in.
            recycleBitmap(bottom);
            recycleBitmap(top);
            return merged;
         } catch (OutOfMemoryError e) {
            TLog.e("navisdk", 2, "mergePics Exception", e);
            return null;
         }
      }

      return null;
   }

   /**
    * Types 11 to 13 use the realistic asset and 14 to 20 the pattern asset, each in a day or night
    * variant. Types 130101 to 130201 get a solid color fill. Any other type is logged and gives
    * null, so the caller merges without a background.
    */
   private Bitmap getTypeBitmap(int type, boolean isNight, int width, int height) {
      Bitmap bitmap;
      if(type >= 11 && type <= 13) {
         bitmap = isNight ? AssetBitmapLoader.loadBitmap(this.mContext, "evo_realistic_night.png", true)
                 : AssetBitmapLoader.loadBitmap(this.mContext, "evo_realistic_day.png", true);
      } else if(type >= 14 && type <= 20) {
         bitmap = isNight ? AssetBitmapLoader.loadBitmap(this.mContext, "evo_pattern_night.png", true)
                 : AssetBitmapLoader.loadBitmap(this.mContext, "evo_pattern_day.png", true);
      } else if(type >= 130101 && type <= 130201) {
         bitmap = isNight ? this.createColorBitmap("#666e81", width, height) : this.createColorBitmap("#dddddd", width, height);
      } else {
         TLog.e("Enlarger", 1, "underground type : " + type);
         bitmap = null;
      }

      return bitmap;
   }

   private Bitmap createColorBitmap(String color, int width, int height) {
      // The fill is made at the base image size as ARGB_4444, and eraseColor paints every pixel
      // with the parsed color.
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
      int colorValue = Color.parseColor(color);
      bitmap.eraseColor(colorValue);
      return bitmap;
   }

   /**
    * Output holder for parseEnlargedImage, created only through create(). Format 0 sets imageBytes
    * and the layered formats set bitmap; the other field keeps whatever it held before.
    */
   public static class EnlargedImageResult {
      public Bitmap bitmap;
      public byte[] imageBytes;

      private EnlargedImageResult() {
      }

      public static EnlargedImageLoader.EnlargedImageResult create() {
         return new EnlargedImageLoader.EnlargedImageResult();
      }

      public Bitmap getBitmap() {
         return this.bitmap;
      }

      public byte[] getImageBytes() {
         return this.imageBytes;
      }
   }
}
