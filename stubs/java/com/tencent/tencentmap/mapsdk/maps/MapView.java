// Stand-in for the map SDK's map view (native vector renderer, keyed): a plain View that draws the
// polylines and markers (with their icons) of its TencentMap on a blank background, placed around
// the camera target at the camera's zoom. It tells the map it is loaded once it is attached to a
// window, or when the consent comes while it is attached.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends View {
    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable ready = () -> post(map::onViewReady);
    private final Map<String, Bitmap> icons = new HashMap<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here. The SDK's map view needs them forwarded from the host
     * to pause, resume and stop its renderer.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.clearAllOverlays();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TencentMapInitializer.attached.add(ready);
        ready.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        TencentMapInitializer.attached.remove(ready);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xE8));
        CameraPosition camera = map.getCameraPosition();
        for (Polyline line : map.getPolylines()) {
            List<LatLng> points = line.getPoints();
            int[] colors = line.getOptions().getColors();
            paint.setStrokeWidth(line.getOptions().getWidth());
            for (int i = 1; i < points.size(); i++) {
                paint.setColor(i - 1 < colors.length ? colors[i - 1] : Color.BLUE);
                canvas.drawLine(x(points.get(i - 1), camera), y(points.get(i - 1), camera),
                        x(points.get(i), camera), y(points.get(i), camera), paint);
            }
        }
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition() == null) continue;
            float x = x(marker.getPosition(), camera);
            float y = y(marker.getPosition(), camera);
            Bitmap icon = icon(marker.getOptions().getIcon());
            if (icon != null) {
                canvas.drawBitmap(icon, x - marker.getOptions().getAnchorU() * icon.getWidth(),
                        y - marker.getOptions().getAnchorV() * icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 12f, paint);
            }
        }
    }

    /** The marker's icon, from the app's drawables or assets; null when there is none. */
    private Bitmap icon(BitmapDescriptor descriptor) {
        if (descriptor == null) return null;
        String key = descriptor.assetName != null ? descriptor.assetName : String.valueOf(descriptor.resourceId);
        if (!icons.containsKey(key)) {
            Bitmap bitmap = null;
            try {
                if (descriptor.assetName != null) {
                    try (InputStream in = getContext().getAssets().open(descriptor.assetName)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), descriptor.resourceId);
                }
            } catch (IOException | Resources.NotFoundException e) {
                bitmap = null;
            }
            icons.put(key, bitmap);
        }
        return icons.get(key);
    }

    /**
     * Places a point only by its longitude and Mercator-latitude offset from the camera target, so
     * tilt and bearing have no effect in this stub. The SDK's renderer tilts and rotates the map
     * by them. At zoom 10, one degree of longitude is 256 * 1024 / 360, about 728 pixels.
     */
    private float x(LatLng p, CameraPosition camera) {
        double scale = 256 * Math.pow(2, camera.zoom) / 360.0;
        return (float) (getWidth() / 2.0 + (p.longitude - camera.target.longitude) * scale);
    }

    private float y(LatLng p, CameraPosition camera) {
        double scale = 256 * Math.pow(2, camera.zoom) / (2 * Math.PI);
        return (float) (getHeight() / 2.0 - (CameraUpdateFactory.mercatorY(p.latitude)
                - CameraUpdateFactory.mercatorY(camera.target.latitude)) * scale);
    }
}
