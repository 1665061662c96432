/*
 * Bundles the inputs for a power-consumption model: a nested EVType, five integers for air
 * conditioning, seat heater, drive mode and outside temperature, and a remaining-distance float.
 * readFrom takes fields 0 to 6 in order. For field 0 it passes the shared typeTemplate, so the
 * reader has an EVType prototype to decode into. writeTo emits the same numbers and skips only a
 * null type. displaySimple wraps the EVType's own pipe-joined text in braces, and equals compares
 * the nested object and then each number.
 */
package com.tencent.map.ama.protocol.nav;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

/**
 * 调用功耗模型的参数
 */
public final class PowerConsumeModelParam extends h_2 implements Cloneable {

    // Prototype instance handed to the reader when decoding the type field
    public static EVType typeTemplate = new EVType();

    /**
     * Stays null until readFrom or a caller sets it, which is why writeTo and displaySimple both
     * check for null before using it.
     */
    public EVType type = null;

    public int aircondition_status = 0;

    public int aircondition_degree = 0;

    public int seatheater_status = 0;

    public int drive_mode = 0;

    public int outside_degree = 0;

    public float remain_dist = 0.0f;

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
        _ds.g(this.type, "type");
        _ds.e(this.aircondition_status, "aircondition_status");
        _ds.e(this.aircondition_degree, "aircondition_degree");
        _ds.e(this.seatheater_status, "seatheater_status");
        _ds.e(this.drive_mode, "drive_mode");
        _ds.e(this.outside_degree, "outside_degree");
        _ds.d(this.remain_dist, "remain_dist");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        // An EVType of brand "A", model "B" and access_num "C" with every number at zero prints as
        // {A|B|C}|0|0|0|0|0|0.0. A null type prints as a tab followed by null inside the braces.
        h_2 __type = this.type;
        sb.append("{");
        if (null == __type) {
            sb.append('\t').append("null");
        } else {
            __type.displaySimple(sb, level + 1);
        }
        sb.append("}");
        sb.append("|");

        sb.append(this.aircondition_status);
        sb.append("|");

        sb.append(this.aircondition_degree);
        sb.append("|");

        sb.append(this.seatheater_status);
        sb.append("|");

        sb.append(this.drive_mode);
        sb.append("|");

        sb.append(this.outside_degree);
        sb.append("|");

        sb.append(this.remain_dist);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;

        PowerConsumeModelParam t = (PowerConsumeModelParam) o;
        if (!i_2.e(this.type, t.type)) {
            return false;
        }
        if (!i_2.c(this.aircondition_status, t.aircondition_status)) {
            return false;
        }
        if (!i_2.c(this.aircondition_degree, t.aircondition_degree)) {
            return false;
        }
        if (!i_2.c(this.seatheater_status, t.seatheater_status)) {
            return false;
        }
        if (!i_2.c(this.drive_mode, t.drive_mode)) {
            return false;
        }
        if (!i_2.c(this.outside_degree, t.outside_degree)) {
            return false;
        }
        if (!i_2.b(this.remain_dist, t.remain_dist)) {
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
        // The cast to EVType relies on the reader returning an object of the template's type for
        // field 0.
        this.type = (EVType) _is.g(typeTemplate, 0, false);
        // Each numeric read passes the field's current value as its first argument, along with its
        // field number.
        this.aircondition_status = _is.e(this.aircondition_status, 1, false);
        this.aircondition_degree = _is.e(this.aircondition_degree, 2, false);
        this.seatheater_status = _is.e(this.seatheater_status, 3, false);
        this.drive_mode = _is.e(this.drive_mode, 4, false);
        this.outside_degree = _is.e(this.outside_degree, 5, false);
        this.remain_dist = _is.d(this.remain_dist, 6, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // Only the nested object is guarded. The six numeric fields are written every time,
        // because a primitive cannot be null.
        if (null != this.type) {
            _os.h(this.type, 0);
        }
        _os.f(this.aircondition_status, 1);
        _os.f(this.aircondition_degree, 2);
        _os.f(this.seatheater_status, 3);
        _os.f(this.drive_mode, 4);
        _os.f(this.outside_degree, 5);
        _os.e(this.remain_dist, 6);
    }

    @Override
    public String className() {
        return "nav.PowerConsumeModelParam";
    }
}
