// Stand-in for the location SDK's cell-tower type: the network kinds.
package c.t.m.location;

public class CellTower {
    public enum NetworkType {
        GSM, CDMA
    }
}
