// Stand-in for the location SDK's indoor map layout: a grid of 0.2 m cells, walkable or not.
package c.t.m.location;

public interface MapLayout {
    double getGridSize();

    int[] getSize();

    boolean[][] getWalkable();
}
