// Stand-in for the route-search protocol's point struct (missing from the tree): a coordinate in
// millionths of a degree, written with the serialization runtime stand-in m.x.b.a.
package com.tencent.map.ama.protocol.common;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class Point extends h_2 implements Cloneable {
    public int longitude = 0;
    public int latitude = 0;

    @Override
    public void readFrom(e_2 in) {
        this.longitude = in.e(this.longitude, 0, false);
        this.latitude = in.e(this.latitude, 1, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.f(this.longitude, 0);
        out.f(this.latitude, 1);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        c_2 ds = new c_2(sb, level);
        ds.e(this.longitude, "longitude");
        ds.e(this.latitude, "latitude");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        c_2 ds = new c_2(sb, level);
        ds.r(this.longitude, true);
        ds.r(this.latitude, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) {
            return false;
        }
        Point t = (Point) o;
        return i_2.c(this.longitude, t.longitude) && i_2.c(this.latitude, t.latitude);
    }

    @Override
    public int hashCode() {
        return 31 * longitude + latitude;
    }

    @Override
    public String className() {
        return "common.Point";
    }
}
