/*
 * Describes a taxi option by distance, fee, a list of Fee entries and a night-time string,
 * serialized under numbers 0 to 3 with matching readFrom and writeTo. The static defaultFees list
 * is filled with a single Fee once, when the class loads, and is the argument handed to the list
 * read.
 */
package com.tencent.map.ama.protocol.routesearch;

import java.util.ArrayList;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class Taxi extends h_2 implements Cloneable {
    /**
     * Shared by all instances and mutable; the static block below adds its one entry.
     */
    public static ArrayList<Fee> defaultFees = new ArrayList<>();
    public int dist;
    public int fee;
    public ArrayList<Fee> fees;
    public String night_time;

    static {
        // Runs once at class load, before any readFrom can pass this list.
        defaultFees.add(new Fee());
    }

    public Taxi() {
        this.dist = 0;
        this.fee = 0;
        // fees starts null, so writeTo leaves out number 2 until a list is assigned.
        this.fees = null;
        this.night_time = "";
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
        displayer.e(this.dist, "dist");
        displayer.e(this.fee, "fee");
        displayer.j(this.fees, "fees");
        displayer.i(this.night_time, "night_time");
    }

    @Override // m.x.b.a.h_2
    public void displaySimple(StringBuilder sb, int i) {
        c_2 displayer = new c_2(sb, i);
        displayer.r(this.dist, true);
        displayer.r(this.fee, true);
        displayer.w(this.fees, true);
        displayer.v(this.night_time, false);
    }

    @Override // m.x.b.a.h_2
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Taxi taxi = (Taxi) obj;
        // Null is unequal and the cast is unchecked; fees is compared as one object through the
        // reference helper.
        return i_2.c(this.dist, taxi.dist) && i_2.c(this.fee, taxi.fee) && i_2.e(this.fees, taxi.fees) && i_2.e(this.night_time, taxi.night_time);
    }

    @Override // m.x.b.a.h_2
    public int hashCode() {
        try {
            // Prints a stack trace and returns 0 on every call.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // m.x.b.a.h_2
    public void readFrom(e_2 input) {
        this.dist = input.e(this.dist, 0, false);
        this.fee = input.e(this.fee, 1, false);
        // The result is cast to a raw ArrayList, so the element type is not checked at this point.
        this.fees = (ArrayList) input.h(defaultFees, 2, false);
        this.night_time = input.n(3, false);
    }

    @Override // m.x.b.a.h_2
    public void writeTo(f_2 output) {
        // dist and fee are always written; fees and night_time are written only when not null.
        output.f(this.dist, 0);
        output.f(this.fee, 1);
        ArrayList<Fee> arrayList = this.fees;
        if (arrayList != null) {
            output.k(arrayList, 2);
        }
        String nightTime = this.night_time;
        if (nightTime != null) {
            output.j(nightTime, 3);
        }
    }

    @Override // m.x.b.a.h_2
    public String className() {
        return "routesearch.Taxi";
    }
}
