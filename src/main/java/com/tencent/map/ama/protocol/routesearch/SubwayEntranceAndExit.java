/*
 * Holds a subway station name, an exit name and a latitude/longitude pair as doubles, and moves
 * them through a tagged stream under numbers 0 to 3, with readFrom and writeTo kept in the same
 * order. display labels each value, while displaySimple joins them with '|' by hand.
 */
package com.tencent.map.ama.protocol.routesearch;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class SubwayEntranceAndExit extends h_2 implements Cloneable {
    public String exit_name;
    public double lat;
    public double lon;
    public String subway_name;

    /**
     * Both names start empty and both coordinates start at zero, so every field has a value and
     * writeTo emits all four numbers.
     */
    public SubwayEntranceAndExit() {
        this.subway_name = "";
        this.lat = 0.0d;
        this.lon = 0.0d;
        this.exit_name = "";
    }

    @Override // m.x.b.a.h_2
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // m.x.b.a.h_2
    public void display(StringBuilder sb, int i) {
        c_2 displayer = new c_2(sb, i);
        displayer.i(this.subway_name, "subway_name");
        displayer.c(this.lat, "lat");
        displayer.c(this.lon, "lon");
        displayer.i(this.exit_name, "exit_name");
    }

    @Override // m.x.b.a.h_2
    public void displaySimple(StringBuilder sb, int i) {
        // A fresh instance renders as |0.0|0.0|, because both names are empty and the doubles
        // print in Java's decimal form; a null name prints the word null.
        String subwayName = this.subway_name;
        if (subwayName == null) {
            sb.append("null");
        } else {
            sb.append(subwayName);
        }
        sb.append("|");
        sb.append(this.lat);
        sb.append("|");
        sb.append(this.lon);
        sb.append("|");
        String exitName = this.exit_name;
        if (exitName == null) {
            sb.append("null");
        } else {
            sb.append(exitName);
        }
    }

    @Override // m.x.b.a.h_2
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        SubwayEntranceAndExit subwayEntranceAndExit = (SubwayEntranceAndExit) obj;
        // Null is unequal and the cast is unchecked. lat and lon go through a double helper and
        // the names through a reference helper, stopping at the first mismatch.
        return i_2.e(this.subway_name, subwayEntranceAndExit.subway_name) && i_2.a(this.lat, subwayEntranceAndExit.lat) && i_2.a(this.lon, subwayEntranceAndExit.lon) && i_2.e(this.exit_name, subwayEntranceAndExit.exit_name);
    }

    @Override // m.x.b.a.h_2
    public int hashCode() {
        try {
            // Every call prints a new stack trace and returns 0.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // m.x.b.a.h_2
    public void readFrom(e_2 input) {
        this.subway_name = input.n(0, false);
        // The coordinates pass their current values as the first argument, and their numbers 1 and
        // 2 match writeTo.
        this.lat = input.c(this.lat, 1, false);
        this.lon = input.c(this.lon, 2, false);
        this.exit_name = input.n(3, false);
    }

    @Override // m.x.b.a.h_2
    public void writeTo(f_2 output) {
        String subwayName = this.subway_name;
        if (subwayName != null) {
            output.j(subwayName, 0);
        }
        // lat and lon are written every time, since doubles cannot be null.
        output.d(this.lat, 1);
        output.d(this.lon, 2);
        String exitName = this.exit_name;
        if (exitName != null) {
            output.j(exitName, 3);
        }
    }

    @Override // m.x.b.a.h_2
    public String className() {
        return "routesearch.SubwayEntranceAndExit";
    }
}
