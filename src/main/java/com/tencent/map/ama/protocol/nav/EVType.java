/*
 * Holds an electric vehicle's brand, model and access_num as three strings and moves them between
 * a reader and a writer as fields 0, 1 and 2. readFrom and writeTo use the same number for each
 * field, so the two must be changed together. display labels each value, displaySimple joins them
 * into one line, and equals compares the three strings in turn.
 */
package com.tencent.map.ama.protocol.nav;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

/**
 * 电动车类型信息
 */
public final class EVType extends h_2 implements Cloneable {

    public String brand = "";

    public String model = "";

    public String access_num = "";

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
        _ds.i(this.brand, "brand");
        _ds.i(this.model, "model");
        _ds.i(this.access_num, "access_num");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        // Fields are joined by "|" in declaration order with no trailing separator, and a null
        // string prints as the word null. For example, brand "A", model null and access_num "7"
        // print as A|null|7.
        if (null == this.brand)
            sb.append("null");
        else
            sb.append(this.brand);
        sb.append("|");

        if (null == this.model)
            sb.append("null");
        else
            sb.append(this.model);
        sb.append("|");

        if (null == this.access_num)
            sb.append("null");
        else
            sb.append(this.access_num);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;

        EVType t = (EVType) o;
        if (!i_2.e(this.brand, t.brand)) {
            return false;
        }
        if (!i_2.e(this.model, t.model)) {
            return false;
        }
        if (!i_2.e(this.access_num, t.access_num)) {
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
        // String reads take only the field number, so the initial "" is not passed into the call.
        this.brand = _is.n(0, false);
        this.model = _is.n(1, false);
        this.access_num = _is.n(2, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // A null string is skipped, so nothing is written under its number; an empty string is
        // still written.
        if (null != this.brand) {
            _os.j(this.brand, 0);
        }
        if (null != this.model) {
            _os.j(this.model, 1);
        }
        if (null != this.access_num) {
            _os.j(this.access_num, 2);
        }
    }

    @Override
    public String className() {
        return "nav.EVType";
    }
}
