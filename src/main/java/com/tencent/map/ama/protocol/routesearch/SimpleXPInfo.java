/*
 * Holds a small nested record of an int, a string and a Point, serialized under numbers 0, 1 and 2
 * by matching readFrom and writeTo. SimplePOIResultInfo and StartEndInfo embed it and read it
 * through their own static templates. displaySimple builds its text by hand: the values are joined
 * by '|', and the Point is wrapped in braces.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.tencent.map.ama.protocol.common.Point;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class SimpleXPInfo extends h_2 implements Cloneable {
    public Point point;
    public int src;
    public String svid;
    /**
     * Shared by every instance and handed to the number 2 read.
     */
    public static Point pointTemplate = new Point();

    public SimpleXPInfo() {
        this.src = 0;
        this.svid = "";
        this.point = null;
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
        displayer.e(this.src, "src");
        displayer.i(this.svid, "svid");
        displayer.g(this.point, "point");
    }

    @Override // m.x.b.a.h_2
    public void displaySimple(StringBuilder sb, int i) {
        // For src 3, svid "ab" and no point, the text is 3|ab|{ followed by a tab, null and }. A
        // null svid prints the word null, and a present point is rendered one level deeper with i
        // + 1.
        sb.append(this.src);
        sb.append("|");
        String svid = this.svid;
        if (svid == null) {
            sb.append("null");
        } else {
            sb.append(svid);
        }
        sb.append("|");
        h_2 point = this.point;
        sb.append("{");
        if (point == null) {
            sb.append('\t');
            sb.append("null");
        } else {
            point.displaySimple(sb, i + 1);
        }
        sb.append("}");
    }

    @Override // m.x.b.a.h_2
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        SimpleXPInfo simpleXPInfo = (SimpleXPInfo) obj;
        // Null is unequal and the cast is unchecked; fields are compared in number order, stopping
        // at the first mismatch.
        return i_2.c(this.src, simpleXPInfo.src) && i_2.e(this.svid, simpleXPInfo.svid) && i_2.e(this.point, simpleXPInfo.point);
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
        this.src = input.e(this.src, 0, false);
        this.svid = input.n(1, false);
        this.point = (Point) input.g(pointTemplate, 2, false);
    }

    @Override // m.x.b.a.h_2
    public void writeTo(f_2 output) {
        // src is always written; svid and point are written only when not null.
        output.f(this.src, 0);
        String svid = this.svid;
        if (svid != null) {
            output.j(svid, 1);
        }
        Point point = this.point;
        if (point != null) {
            output.h(point, 2);
        }
    }

    @Override // m.x.b.a.h_2
    public String className() {
        return "routesearch.SimpleXPInfo";
    }
}
