/*
 * Pairs an Android Location with an integer coordinate type and stamps the pair with the
 * wall-clock time of wrapping. toString and toFormattedString read the location directly, so they
 * throw NullPointerException if it was built with null.
 */
package c.t.m.location;

import android.location.Location;

/**
 * Wrapper of a {@link Location} together with its coordinate type.
 */
public class NlpDataInfo extends BaseDataInfo {
    private final Location location;
    private final int coordinateType;

    public NlpDataInfo(Location location, int type) {
        // Time of wrapping, taken from System.currentTimeMillis; this can differ from the fix time
        // the Location itself carries.
        this.mTimeMs = System.currentTimeMillis();
        this.location = location;
        this.coordinateType = type;
    }

    public Location getLocation() {
        return location;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    @Override
    public String toString() {
        return "NlpDataInfo{" +
                       "mTimeMs=" + mTimeMs +
                       ",mLatitude=" + location.getLatitude() +
                       ",mLongitude=" + location.getLongitude() +
                       ",mLocation=" + location +
                       ",coordinateType=" + coordinateType +
                       '}';
    }

    /**
     * Building, floor and certainty come from the caller, e.g.
     * "FormatedNlpDataInfo:[time,lat,lon,accuracy,B1,F2,0.8,type]".
     */
    public String toFormattedString(String building, String floor, double certainty) {
        StringBuilder builder = new StringBuilder();
        builder.append("FormatedNlpDataInfo:[")
                .append(mTimeMs).append(",")
                .append(location.getLatitude()).append(",")
                .append(location.getLongitude()).append(",")
                .append(location.getAccuracy()).append(",")
                .append(building).append(",")
                .append(floor).append(",")
                .append(certainty).append(",")
                .append(coordinateType).append("]");
        return builder.toString();
    }

}
