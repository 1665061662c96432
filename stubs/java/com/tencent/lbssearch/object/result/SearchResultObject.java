// Stand-in for the place-search SDK's result (keyed web service, not reachable here): the total
// number of matches and one page of POIs, each with its distance in metres from the search centre.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public int count;
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String title;
        public String address;
        public String category;
        public LatLng latLng;
        public double distance;
    }
}
