// Stand-in for the location SDK's candidate position of a fused fix.
package c.t.m.location;

public class CandidateLocation {
    private final double latitude;
    private final double longitude;
    private final double confidence;
    private final String cid;
    private final String info;

    public CandidateLocation(double latitude, double longitude, double confidence, String cid, String info) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.confidence = confidence;
        this.cid = cid;
        this.info = info;
    }

    public CandidateLocation copy() {
        return new CandidateLocation(latitude, longitude, confidence, cid, info);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getConfidence() {
        return confidence;
    }

    public String getCid() {
        return cid;
    }

    public String getInfo() {
        return info;
    }
}
