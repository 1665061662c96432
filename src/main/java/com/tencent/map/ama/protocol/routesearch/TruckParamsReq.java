/*
 * Carries truck dimensions and load settings for a route request as four floats and five ints,
 * serialized under numbers 0 to 8. readFrom and writeTo visit the same fields in the same order,
 * so a field's number must be changed in both together. Every field is primitive, so writeTo
 * writes all nine on each call with no null checks, using one call for floats and another for
 * ints. display and displaySimple follow that same order.
 */
package com.tencent.map.ama.protocol.routesearch;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class TruckParamsReq extends h_2 implements Cloneable {
    public int axcnt;
    public int axload;
    public float high;
    public float length;
    public int plate_color;
    public int trail;
    public int truck_type;
    public float weight;
    public float width;

    /**
     * Every field starts at zero, so a fresh instance writes nine zero values.
     */
    public TruckParamsReq() {
        this.high = 0.0f;
        this.width = 0.0f;
        this.weight = 0.0f;
        this.axload = 0;
        this.axcnt = 0;
        this.trail = 0;
        this.length = 0.0f;
        this.plate_color = 0;
        this.truck_type = 0;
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
        displayer.d(this.high, "high");
        displayer.d(this.width, "width");
        displayer.d(this.weight, "weight");
        displayer.e(this.axload, "axload");
        displayer.e(this.axcnt, "axcnt");
        displayer.e(this.trail, "trail");
        displayer.d(this.length, "length");
        displayer.e(this.plate_color, "plate_color");
        displayer.e(this.truck_type, "truck_type");
    }

    @Override // m.x.b.a.h_2
    public void displaySimple(StringBuilder sb, int i) {
        // A fresh instance renders as 0.0|0.0|0.0|0|0|0|0.0|0|0. Floats print with a decimal point
        // and ints without, in the order high, width, weight, axload, axcnt, trail, length,
        // plate_color, truck_type.
        sb.append(this.high);
        sb.append("|");
        sb.append(this.width);
        sb.append("|");
        sb.append(this.weight);
        sb.append("|");
        sb.append(this.axload);
        sb.append("|");
        sb.append(this.axcnt);
        sb.append("|");
        sb.append(this.trail);
        sb.append("|");
        sb.append(this.length);
        sb.append("|");
        sb.append(this.plate_color);
        sb.append("|");
        sb.append(this.truck_type);
    }

    @Override // m.x.b.a.h_2
    public boolean equals(Object obj) {
        // A null argument returns false before the unchecked cast; float fields go through one
        // helper and int fields through another, and the chain stops at the first mismatch.
        if (obj == null) {
            return false;
        }
        TruckParamsReq truckParamsReq = (TruckParamsReq) obj;
        return i_2.b(this.high, truckParamsReq.high) && i_2.b(this.width, truckParamsReq.width) && i_2.b(this.weight, truckParamsReq.weight) && i_2.c(this.axload, truckParamsReq.axload) && i_2.c(this.axcnt, truckParamsReq.axcnt) && i_2.c(this.trail, truckParamsReq.trail) && i_2.b(this.length, truckParamsReq.length) && i_2.c(this.plate_color, truckParamsReq.plate_color) && i_2.c(this.truck_type, truckParamsReq.truck_type);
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
        // Each read passes the field's current value and its number. The floats use d and the ints
        // use e, matching writeTo's e and f.
        this.high = input.d(this.high, 0, false);
        this.width = input.d(this.width, 1, false);
        this.weight = input.d(this.weight, 2, false);
        this.axload = input.e(this.axload, 3, false);
        this.axcnt = input.e(this.axcnt, 4, false);
        this.trail = input.e(this.trail, 5, false);
        this.length = input.d(this.length, 6, false);
        this.plate_color = input.e(this.plate_color, 7, false);
        this.truck_type = input.e(this.truck_type, 8, false);
    }

    @Override // m.x.b.a.h_2
    public void writeTo(f_2 output) {
        output.e(this.high, 0);
        output.e(this.width, 1);
        output.e(this.weight, 2);
        output.f(this.axload, 3);
        output.f(this.axcnt, 4);
        output.f(this.trail, 5);
        output.e(this.length, 6);
        output.f(this.plate_color, 7);
        output.f(this.truck_type, 8);
    }

    @Override // m.x.b.a.h_2
    public String className() {
        return "routesearch.TruckParamsReq";
    }
}
