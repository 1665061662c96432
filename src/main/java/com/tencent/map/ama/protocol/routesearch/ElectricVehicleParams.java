/*
 * Carries an electric vehicle's route-search inputs: a nested PowerConsumeModelParam, plus
 * remaining power and battery capacity as floats. readFrom decodes field 0 through the shared
 * pcmParamsTemplate and fields 1 and 2 as floats. writeTo writes the same numbers and leaves out
 * field 0 when pcm_params is null. display and displaySimple show the nested object first, then
 * the two floats.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.tencent.map.ama.protocol.nav.PowerConsumeModelParam;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class ElectricVehicleParams extends h_2 implements Cloneable {

    // Prototype instance handed to the reader when decoding pcm_params
    public static PowerConsumeModelParam pcmParamsTemplate = new PowerConsumeModelParam();

    public PowerConsumeModelParam pcm_params = null;

    public float remain_power = 0.0f;

    public float battery_capacity = 0.0f;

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
        _ds.g(this.pcm_params, "pcm_params");
        _ds.d(this.remain_power, "remain_power");
        _ds.d(this.battery_capacity, "battery_capacity");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        // With pcm_params null, remain_power 40.5 and battery_capacity 60, the text is braces
        // holding a tab and null, followed by |40.5|60.0. A non-null pcm_params prints its own
        // pipe-joined fields inside the braces instead.
        h_2 __pcm_params = this.pcm_params;
        sb.append("{");
        if (null == __pcm_params) {
            sb.append('\t').append("null");
        } else {
            __pcm_params.displaySimple(sb, level + 1);
        }
        sb.append("}");
        sb.append("|");

        sb.append(this.remain_power);
        sb.append("|");

        sb.append(this.battery_capacity);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;

        ElectricVehicleParams t = (ElectricVehicleParams) o;
        if (!i_2.e(this.pcm_params, t.pcm_params)) {
            return false;
        }
        if (!i_2.b(this.remain_power, t.remain_power)) {
            return false;
        }
        if (!i_2.b(this.battery_capacity, t.battery_capacity)) {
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
        // Field 0 is decoded against the shared static PowerConsumeModelParam prototype, and the
        // cast relies on the reader returning that type.
        this.pcm_params = (PowerConsumeModelParam) _is.g(pcmParamsTemplate, 0, false);
        this.remain_power = _is.d(this.remain_power, 1, false);
        this.battery_capacity = _is.d(this.battery_capacity, 2, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        if (null != this.pcm_params) {
            _os.h(this.pcm_params, 0);
        }
        // Both floats are written without a check, so fields 1 and 2 are present even when they
        // hold 0.0.
        _os.e(this.remain_power, 1);
        _os.e(this.battery_capacity, 2);
    }

    @Override
    public String className() {
        return "routesearch.ElectricVehicleParams";
    }
}
