// Stand-in for the location SDK's floor filter: keeps the floor whose height is nearest to the
// heights it is given (the pressure value it also gets is not used).
package c.t.m.location;

import java.util.Map;

public class FloorFilter {
    /** A floor by name. */
    public static class Floor {
        private final String name;

        Floor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private Map<String, Double> heights;
    private Floor floor;

    public boolean init(FloorMapData data, String floorName, double pressure, long time) {
        if (data == null || data.getFloorHeights() == null || !data.getFloorHeights().containsKey(floorName)) {
            return false;
        }
        heights = data.getFloorHeights();
        floor = new Floor(floorName);
        return true;
    }

    public boolean isReady() {
        return floor != null;
    }

    public void update(double height, double pressure, long time, boolean measured) {
        if (heights == null) return;
        String best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Map.Entry<String, Double> e : heights.entrySet()) {
            double d = Math.abs(e.getValue() - height);
            if (d < bestDiff) {
                bestDiff = d;
                best = e.getKey();
            }
        }
        if (best != null) floor = new Floor(best);
    }

    public Floor getFloor() {
        return floor;
    }
}
