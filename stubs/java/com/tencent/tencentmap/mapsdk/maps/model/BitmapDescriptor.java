// Stand-in for the map SDK's marker icon handle (renderer SDK): remembers where the icon comes from
// (a drawable id or an asset name); the plain map view draws the icon from there.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;
    public final String assetName;

    BitmapDescriptor(int resourceId, String assetName) {
        this.resourceId = resourceId;
        this.assetName = assetName;
    }
}
