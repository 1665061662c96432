/*
 * Describes one fee entry: an integer fee followed by four strings for its name, starting fee,
 * time and unit fee. readFrom fills fee from field 0 and the strings from fields 1 to 4. writeTo
 * writes the same numbers in the same order, always emitting the integer and skipping any null
 * string. display labels each field, displaySimple joins them with "|", and equals compares all
 * five.
 */
package com.tencent.map.ama.protocol.routesearch;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class Fee extends h_2 implements Cloneable {

    public int fee = 0;

    public String name = "";

    public String start_fee = "";

    public String time = "";

    public String unit_fee = "";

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
        _ds.e(this.fee, "fee");
        _ds.i(this.name, "name");
        _ds.i(this.start_fee, "start_fee");
        _ds.i(this.time, "time");
        _ds.i(this.unit_fee, "unit_fee");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        // The integer comes first. For example, fee 12, name "day", start_fee null, time "8-20"
        // and unit_fee "2" print as 12|day|null|8-20|2.
        sb.append(this.fee);
        sb.append("|");

        if (null == this.name)
            sb.append("null");
        else
            sb.append(this.name);
        sb.append("|");

        if (null == this.start_fee)
            sb.append("null");
        else
            sb.append(this.start_fee);
        sb.append("|");

        if (null == this.time)
            sb.append("null");
        else
            sb.append(this.time);
        sb.append("|");

        if (null == this.unit_fee)
            sb.append("null");
        else
            sb.append(this.unit_fee);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;

        Fee t = (Fee) o;
        if (!i_2.c(this.fee, t.fee)) {
            return false;
        }
        if (!i_2.e(this.name, t.name)) {
            return false;
        }
        if (!i_2.e(this.start_fee, t.start_fee)) {
            return false;
        }
        if (!i_2.e(this.time, t.time)) {
            return false;
        }
        if (!i_2.e(this.unit_fee, t.unit_fee)) {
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
        // Unlike the four string reads that follow, the integer read is given the field's current
        // value along with its number 0.
        this.fee = _is.e(this.fee, 0, false);
        this.name = _is.n(1, false);
        this.start_fee = _is.n(2, false);
        this.time = _is.n(3, false);
        this.unit_fee = _is.n(4, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // The integer is written without a null check, so field 0 is present in every encoding of
        // a Fee, even when it is 0.
        _os.f(this.fee, 0);
        if (null != this.name) {
            _os.j(this.name, 1);
        }
        if (null != this.start_fee) {
            _os.j(this.start_fee, 2);
        }
        if (null != this.time) {
            _os.j(this.time, 3);
        }
        if (null != this.unit_fee) {
            _os.j(this.unit_fee, 4);
        }
    }

    @Override
    public String className() {
        return "routesearch.Fee";
    }
}
