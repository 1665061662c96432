/*
 * Plain holder for one search entry: category, name, POI, address and GPS location.
 */
package com.tencent.map.search;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.navi.data.GpsLocation;

public class SearchItem {
   public int category;
   public String name;
   public Poi poi;
   public String address;
   public GpsLocation location;
}
