/*
 * Records a point where routes split: integer coordinates x and y, a list of integer indexes and a
 * list of route strings. readFrom decodes the two lists by handing the reader static template
 * lists, and reads x and y as integers. The static initializer fills each template with one sample
 * element. writeTo writes fields 0 to 3 and omits either list when it is null. display and
 * displaySimple pass every field through the same display helper.
 */
package com.tencent.map.ama.protocol.routesearch;

import java.util.ArrayList;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class ForkPoint extends h_2 implements Cloneable {

    /**
     * After class loading this holds the single element Integer 0. It is handed to the reader for
     * field 0 and is not filled by the read itself, and readFrom casts the result to a list of
     * Integer.
     */
    public static ArrayList<Integer> coordIdxsTemplate = new ArrayList<Integer>();

    public static ArrayList<String> forkRoutesTemplate;

    public ArrayList<Integer> coord_idxs = null;

    public int x = 0;

    public int y = 0;

    /**
     * Stays null until read or set; writeTo checks for that before writing field 3.
     */
    public ArrayList<String> fork_routes = null;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        c_2 _ds = new c_2(sb, level);
        _ds.j(this.coord_idxs, "coord_idxs");
        _ds.e(this.x, "x");
        _ds.e(this.y, "y");
        _ds.j(this.fork_routes, "fork_routes");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        c_2 _ds = new c_2(sb, level);
        _ds.w(this.coord_idxs, true);
        _ds.r(this.x, true);
        _ds.r(this.y, true);
        _ds.w(this.fork_routes, false);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;

        ForkPoint t = (ForkPoint) o;
        if (!i_2.e(this.coord_idxs, t.coord_idxs)) {
            return false;
        }
        if (!i_2.c(this.x, t.x)) {
            return false;
        }
        if (!i_2.c(this.y, t.y)) {
            return false;
        }
        if (!i_2.e(this.fork_routes, t.fork_routes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(e_2 _is) {
        // Both list reads pass a shared static template, so the value returned by the reader, not
        // the template, is what gets stored in the field.
        this.coord_idxs = (ArrayList<Integer>) _is.h(coordIdxsTemplate, 0, false);

        this.x = _is.e(this.x, 1, false);

        this.y = _is.e(this.y, 2, false);

        this.fork_routes = (ArrayList<String>) _is.h(forkRoutesTemplate, 3, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        if (null != this.coord_idxs) {
            _os.k(this.coord_idxs, 0);
        }
        _os.f(this.x, 1);
        _os.f(this.y, 2);
        if (null != this.fork_routes) {
            _os.k(this.fork_routes, 3);
        }
    }

    static {
        // Runs once at class load, so both templates already hold their single sample element (0
        // and "") before any readFrom uses them.
        coordIdxsTemplate.add(Integer.valueOf(0));
        forkRoutesTemplate = new ArrayList<String>();
        forkRoutesTemplate.add("");
    }

    @Override
    public String className() {
        return "routesearch.ForkPoint";
    }
}
