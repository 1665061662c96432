// Stand-in for the place-search SDK client (keyed web service, not reachable here): it searches the
// POI file stubs/data/stubs/poi.csv (title,address,category,lat,lng) for POIs whose title, address
// or category holds the keyword, keeps those inside the boundary, orders them nearest first from
// the centre and returns the requested page on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {
    private static final String POI_FILE = "/stubs/poi.csv";

    /**
     * The context and key are ignored here, while the real client sends the key with each
     * web-service request, so a wrong key never fails in this stub.
     */
    public TencentSearch(Context context, String key) {
    }

    @SuppressWarnings("unchecked")
    public <T> void search(SearchParam param, HttpResponseListener<T> listener) {
        // The file read, filtering and sort all run inside this posted task on the main thread,
        // where the real client makes its network request off that thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            SearchResultObject result;
            try {
                result = search(param);
            } catch (Exception e) {
                listener.onFailure(-1, e.getMessage(), e);
                return;
            }
            // Success always reports 200 and any exception reports -1 with its message, since no
            // HTTP request is made to give a real status.
            listener.onSuccess(200, (T) result);
        });
    }

    static SearchResultObject search(SearchParam param) throws Exception {
        SearchParam.Boundary boundary = param.boundary;
        List<SearchResultObject.SearchResultData> matches = new ArrayList<>();
        List<SearchResultObject.SearchResultData> inside = new ArrayList<>();
        for (SearchResultObject.SearchResultData poi : readPois()) {
            if (!(poi.title.contains(param.keyword) || poi.address.contains(param.keyword)
                    || poi.category.contains(param.keyword))) {
                continue;
            }
            poi.distance = boundary.center == null ? 0 : distance(boundary.center, poi.latLng);
            matches.add(poi);
            if (boundary instanceof SearchParam.Nearby) {
                if (poi.distance <= ((SearchParam.Nearby) boundary).radius) inside.add(poi);
            } else {
                String city = ((SearchParam.Region) boundary).city;
                if (city == null || city.isEmpty() || poi.address.contains(city)) inside.add(poi);
            }
        }
        List<SearchResultObject.SearchResultData> found;
        if (boundary instanceof SearchParam.Region) {
            found = boundary.autoExtend ? matches : inside;
        } else {
            found = inside.isEmpty() && boundary.autoExtend ? matches : inside;
        }
        found.sort(Comparator.comparingDouble(p -> p.distance));
        SearchResultObject result = new SearchResultObject();
        result.status = 0;
        result.message = "query ok";
        result.count = found.size();
        int from = Math.max(0, (param.pageIndex - 1) * param.pageSize);
        result.data = new ArrayList<>(found.subList(Math.min(from, found.size()),
                Math.min(from + param.pageSize, found.size())));
        return result;
    }

    private static List<SearchResultObject.SearchResultData> readPois() throws Exception {
        List<SearchResultObject.SearchResultData> pois = new ArrayList<>();
        InputStream in = TencentSearch.class.getResourceAsStream(POI_FILE);
        if (in == null) throw new IllegalStateException("POI file missing: " + POI_FILE);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split(",");
                SearchResultObject.SearchResultData poi = new SearchResultObject.SearchResultData();
                poi.title = f[0];
                poi.address = f[1];
                poi.category = f[2];
                poi.latLng = new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                pois.add(poi);
            }
        }
        return pois;
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }
}
