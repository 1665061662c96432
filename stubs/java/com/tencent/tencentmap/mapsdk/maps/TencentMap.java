// Stand-in for the map SDK's map controller (renderer SDK, native): it keeps the camera, markers and
// polylines as state the code can read back and asks the plain MapView to redraw them.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView view;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.909, 116.397), 10f, 0f, 0f);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private boolean loaded;

    TencentMap(MapView view) {
        this.view = view;
    }

    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (loaded) {
            callback.onMapLoaded();
        } else {
            loadedCallbacks.add(callback);
        }
    }

    /** Called by the view once it is on screen; nothing loads without the privacy consent. */
    void onViewReady() {
        if (loaded || !TencentMapInitializer.getAgreePrivacy()) return;
        loaded = true;
        List<OnMapLoadedCallback> callbacks = new ArrayList<>(loadedCallbacks);
        loadedCallbacks.clear();
        for (OnMapLoadedCallback callback : callbacks) callback.onMapLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, view.getWidth(), view.getHeight());
        view.invalidate();
    }

    /**
     * Jumps to the new camera at once, just as moveCamera does. The SDK instead animates the
     * camera to the new position.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }
}
