// Stand-in for the location SDK's indoor floor data: the height of each floor by name.
package c.t.m.location;

import java.util.Map;

public interface FloorMapData {
    Map<String, Double> getFloorHeights();
}
