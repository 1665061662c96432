/*
 * Carries a point-of-interest result and converts it to and from a tagged stream, with readFrom
 * and writeTo using the same number for each field, 0 through 9, in the same order. It nests a
 * Point at number 1 and a SimpleXPInfo at number 5, and each is read through a static template
 * shared across all instances. display, displaySimple and equals also follow the number order, and
 * hashCode returns 0 for every instance.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.tencent.map.ama.protocol.common.Point;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class SimplePOIResultInfo extends h_2 implements Cloneable {
    public long adcode;
    public String addr;
    public int ccode;
    public Point point;
    public int poiType;
    public String uid;
    public String query;
    public SimpleXPInfo xpinfo;
    /**
     * isxp and name get their starting values here, before the constructor body runs; the
     * constructor sets the rest.
     */
    public int isxp = 0;
    public String name = "";
    public static Point pointTemplate = new Point();
    public static SimpleXPInfo xpinfoTemplate = new SimpleXPInfo();

    public SimplePOIResultInfo() {
        // One empty literal is reused for uid, query and addr. point and xpinfo start null, so
        // writeTo omits numbers 1 and 5 until they are set.
        String empty = "";
        this.uid = empty;
        this.point = null;
        this.query = empty;
        this.ccode = 0;
        this.xpinfo = null;
        this.addr = empty;
        this.poiType = 0;
        this.adcode = 0;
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
        // Lists the fields with their names in number order; adcode goes through its own call
        // because it is a long, while the others are int, String or nested objects.
        c_2 displayer = new c_2(sb, i);
        displayer.i(this.uid, "uid");
        displayer.g(this.point, "point");
        displayer.i(this.query, "query");
        displayer.e(this.isxp, "isxp");
        displayer.e(this.ccode, "ccode");
        displayer.g(this.xpinfo, "xpinfo");
        displayer.i(this.name, "name");
        displayer.i(this.addr, "addr");
        displayer.e(this.poiType, "poiType");
        displayer.f(this.adcode, "adcode");
    }

    @Override // m.x.b.a.h_2
    public void displaySimple(StringBuilder sb, int i) {
        // Every call passes true except the last one, for adcode, which passes false.
        c_2 displayer = new c_2(sb, i);
        displayer.v(this.uid, true);
        displayer.t(this.point, true);
        displayer.v(this.query, true);
        displayer.r(this.isxp, true);
        displayer.r(this.ccode, true);
        displayer.t(this.xpinfo, true);
        displayer.v(this.name, true);
        displayer.v(this.addr, true);
        displayer.r(this.poiType, true);
        displayer.s(this.adcode, false);
    }

    @Override // m.x.b.a.h_2
    public boolean equals(Object obj) {
        // Null is unequal; any other argument is cast without a check, so an object of a different
        // class throws ClassCastException.
        if (obj == null) {
            return false;
        }
        SimplePOIResultInfo simplePOIResultInfo = (SimplePOIResultInfo) obj;
        return i_2.e(this.uid, simplePOIResultInfo.uid) && i_2.e(this.point, simplePOIResultInfo.point) && i_2.e(this.query, simplePOIResultInfo.query) && i_2.c(this.isxp, simplePOIResultInfo.isxp) && i_2.c(this.ccode, simplePOIResultInfo.ccode) && i_2.e(this.xpinfo, simplePOIResultInfo.xpinfo) && i_2.e(this.name, simplePOIResultInfo.name) && i_2.e(this.addr, simplePOIResultInfo.addr) && i_2.c(this.poiType, simplePOIResultInfo.poiType) && i_2.d(this.adcode, simplePOIResultInfo.adcode);
    }

    @Override // m.x.b.a.h_2
    public int hashCode() {
        // Always prints a new exception's stack trace and returns 0.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // m.x.b.a.h_2
    public void readFrom(e_2 input) {
        // Reads mirror writeTo number for number. The primitive reads pass the current field value
        // first, and the long adcode uses a different read call from the ints.
        this.uid = input.n(0, false);
        this.point = (Point) input.g(pointTemplate, 1, false);
        this.query = input.n(2, false);
        this.isxp = input.e(this.isxp, 3, false);
        this.ccode = input.e(this.ccode, 4, false);
        this.xpinfo = (SimpleXPInfo) input.g(xpinfoTemplate, 5, false);
        this.name = input.n(6, false);
        this.addr = input.n(7, false);
        this.poiType = input.e(this.poiType, 8, false);
        this.adcode = input.f(this.adcode, 9, false);
    }

    @Override // m.x.b.a.h_2
    public void writeTo(f_2 output) {
        // A null uid, point, query, xpinfo, name or addr is skipped. isxp, ccode, poiType and
        // adcode are written every time, with adcode going through g rather than f.
        String uid = this.uid;
        if (uid != null) {
            output.j(uid, 0);
        }
        Point point = this.point;
        if (point != null) {
            output.h(point, 1);
        }
        String query = this.query;
        if (query != null) {
            output.j(query, 2);
        }
        output.f(this.isxp, 3);
        output.f(this.ccode, 4);
        SimpleXPInfo simpleXPInfo = this.xpinfo;
        if (simpleXPInfo != null) {
            output.h(simpleXPInfo, 5);
        }
        String name = this.name;
        if (name != null) {
            output.j(name, 6);
        }
        String addr = this.addr;
        if (addr != null) {
            output.j(addr, 7);
        }
        output.f(this.poiType, 8);
        output.g(this.adcode, 9);
    }

    @Override // m.x.b.a.h_2
    public String className() {
        return "routesearch.SimplePOIResultInfo";
    }
}
