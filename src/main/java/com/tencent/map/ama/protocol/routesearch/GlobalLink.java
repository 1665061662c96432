/*
 * Holds three strings, name, coors and card_text, and moves them between a reader and a writer as
 * fields 0, 1 and 2. readFrom and writeTo share these numbers, and writeTo skips any null string.
 * displaySimple joins the three values with "|" and prints null for a missing one. equals compares
 * each string in turn.
 */
package com.tencent.map.ama.protocol.routesearch;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class GlobalLink extends h_2 implements Cloneable {

    public String name = "";

    public String coors = "";

    public String card_text = "";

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
        _ds.i(this.name, "name");
        _ds.i(this.coors, "coors");
        _ds.i(this.card_text, "card_text");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        // For example, name "N", coors null and card_text "T" print as N|null|T, with no separator
        // after the last value.
        if (null == this.name)
            sb.append("null");
        else
            sb.append(this.name);
        sb.append("|");

        if (null == this.coors)
            sb.append("null");
        else
            sb.append(this.coors);
        sb.append("|");

        if (null == this.card_text)
            sb.append("null");
        else
            sb.append(this.card_text);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;

        GlobalLink t = (GlobalLink) o;
        if (!i_2.e(this.name, t.name)) {
            return false;
        }
        if (!i_2.e(this.coors, t.coors)) {
            return false;
        }
        if (!i_2.e(this.card_text, t.card_text)) {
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
        // String reads take only the field number, so the field's initial "" is not passed into
        // the call.
        this.name = _is.n(0, false);
        this.coors = _is.n(1, false);
        this.card_text = _is.n(2, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // The null checks keep writeTo from passing null strings. A field left at its initial
        // empty string is still written.
        if (null != this.name) {
            _os.j(this.name, 0);
        }
        if (null != this.coors) {
            _os.j(this.coors, 1);
        }
        if (null != this.card_text) {
            _os.j(this.card_text, 2);
        }
    }

    @Override
    public String className() {
        return "routesearch.GlobalLink";
    }
}
