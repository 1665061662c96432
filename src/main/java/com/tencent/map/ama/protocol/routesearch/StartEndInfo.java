/*
 * Describes a start or end entry with a direction string, a distance, an optional SimpleXPInfo and
 * two text fields, serialized under numbers 0 to 4 by matching readFrom and writeTo. The nested
 * SimpleXPInfo is read through the static cache_xpinfo, which all instances share, and is rendered
 * through its own displaySimple. displaySimple joins the five values with '|' itself and prints
 * null strings as the word null.
 */
package com.tencent.map.ama.protocol.routesearch;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class StartEndInfo extends h_2 implements Cloneable {
    /**
     * Static and shared; within this class it is passed only to the number 2 read.
     */
    public static SimpleXPInfo cache_xpinfo = new SimpleXPInfo();
    public int distance;
    public String dir;
    public String sText;
    public String stream_info;
    public SimpleXPInfo xpinfo;

    /**
     * xpinfo starts null, so a fresh instance writes numbers 0, 1, 3 and 4 but not 2.
     */
    public StartEndInfo() {
        this.dir = "";
        this.distance = 0;
        this.xpinfo = null;
        this.sText = "";
        this.stream_info = "";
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
        displayer.i(this.dir, "dir");
        displayer.e(this.distance, "distance");
        displayer.g(this.xpinfo, "xpinfo");
        displayer.i(this.sText, "sText");
        displayer.i(this.stream_info, "stream_info");
    }

    @Override // m.x.b.a.h_2
    public void displaySimple(StringBuilder sb, int i) {
        // For example, dir "N", distance 120, no xpinfo and empty sText and stream_info give
        // N|120|{, then a tab and null, then }||, with nothing after the last two bars.
        String dir = this.dir;
        if (dir == null) {
            sb.append("null");
        } else {
            sb.append(dir);
        }
        sb.append("|");
        sb.append(this.distance);
        sb.append("|");
        h_2 xpinfo = this.xpinfo;
        sb.append("{");
        if (xpinfo == null) {
            sb.append('\t');
            sb.append("null");
        } else {
            // The nested value is indented one level deeper by passing i + 1.
            xpinfo.displaySimple(sb, i + 1);
        }
        sb.append("}");
        sb.append("|");
        String text = this.sText;
        if (text == null) {
            sb.append("null");
        } else {
            sb.append(text);
        }
        sb.append("|");
        String streamInfo = this.stream_info;
        if (streamInfo == null) {
            sb.append("null");
        } else {
            sb.append(streamInfo);
        }
    }

    @Override // m.x.b.a.h_2
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        StartEndInfo startEndInfo = (StartEndInfo) obj;
        // Null is unequal and other classes fail the unchecked cast with ClassCastException; the
        // comparison stops at the first differing field.
        return i_2.e(this.dir, startEndInfo.dir) && i_2.c(this.distance, startEndInfo.distance) && i_2.e(this.xpinfo, startEndInfo.xpinfo) && i_2.e(this.sText, startEndInfo.sText) && i_2.e(this.stream_info, startEndInfo.stream_info);
    }

    @Override // m.x.b.a.h_2
    public int hashCode() {
        try {
            // Each call prints a fresh stack trace and returns 0.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // m.x.b.a.h_2
    public void readFrom(e_2 input) {
        // Order and numbers match writeTo. distance passes its current value as the first
        // argument, and the xpinfo result is cast to SimpleXPInfo.
        this.dir = input.n(0, false);
        this.distance = input.e(this.distance, 1, false);
        this.xpinfo = (SimpleXPInfo) input.g(cache_xpinfo, 2, false);
        this.sText = input.n(3, false);
        this.stream_info = input.n(4, false);
    }

    @Override // m.x.b.a.h_2
    public void writeTo(f_2 output) {
        // distance is written unconditionally; null strings and a null xpinfo are left out.
        String dir = this.dir;
        if (dir != null) {
            output.j(dir, 0);
        }
        output.f(this.distance, 1);
        SimpleXPInfo simpleXPInfo = this.xpinfo;
        if (simpleXPInfo != null) {
            output.h(simpleXPInfo, 2);
        }
        String text = this.sText;
        if (text != null) {
            output.j(text, 3);
        }
        String streamInfo = this.stream_info;
        if (streamInfo != null) {
            output.j(streamInfo, 4);
        }
    }

    @Override // m.x.b.a.h_2
    public String className() {
        return "routesearch.StartEndInfo";
    }
}
