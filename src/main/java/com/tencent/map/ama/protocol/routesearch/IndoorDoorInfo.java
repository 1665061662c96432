/*
 * Describes a door inside a building with six strings: building id, building name, floor name,
 * door name, and longitude and latitude kept as text. readFrom and writeTo move them by field
 * numbers 0 to 4 and 6; number 5 is not used. writeTo skips any null string. displaySimple joins
 * all six with "|" in declaration order and prints null for a missing value. equals compares them
 * one by one.
 */
package com.tencent.map.ama.protocol.routesearch;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class IndoorDoorInfo extends h_2 implements Cloneable {

    public String building_id = "";

    public String building_name = "";

    public String floor_name = "";

    public String name = "";

    /**
     * lon and lat are strings here, unlike IndoorLandMarkers where they are integers, so no
     * numeric conversion happens on read, write or display.
     */
    public String lon = "";

    public String lat = "";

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
        _ds.i(this.building_id, "building_id");
        _ds.i(this.building_name, "building_name");
        _ds.i(this.floor_name, "floor_name");
        _ds.i(this.name, "name");
        _ds.i(this.lon, "lon");
        _ds.i(this.lat, "lat");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        // For example, building id "B1", building name "Mall", floor "F2", door "East", lon "1.5"
        // and lat null print as B1|Mall|F2|East|1.5|null.
        if (null == this.building_id)
            sb.append("null");
        else
            sb.append(this.building_id);
        sb.append("|");

        if (null == this.building_name)
            sb.append("null");
        else
            sb.append(this.building_name);
        sb.append("|");

        if (null == this.floor_name)
            sb.append("null");
        else
            sb.append(this.floor_name);
        sb.append("|");

        if (null == this.name)
            sb.append("null");
        else
            sb.append(this.name);
        sb.append("|");

        if (null == this.lon)
            sb.append("null");
        else
            sb.append(this.lon);
        sb.append("|");

        if (null == this.lat)
            sb.append("null");
        else
            sb.append(this.lat);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;

        IndoorDoorInfo t = (IndoorDoorInfo) o;
        if (!i_2.e(this.building_id, t.building_id)) {
            return false;
        }
        if (!i_2.e(this.building_name, t.building_name)) {
            return false;
        }
        if (!i_2.e(this.floor_name, t.floor_name)) {
            return false;
        }
        if (!i_2.e(this.name, t.name)) {
            return false;
        }
        if (!i_2.e(this.lon, t.lon)) {
            return false;
        }
        if (!i_2.e(this.lat, t.lat)) {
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
        this.building_id = _is.n(0, false);
        this.building_name = _is.n(1, false);
        this.floor_name = _is.n(2, false);
        this.name = _is.n(3, false);
        this.lon = _is.n(4, false);
        // lat is read as field 6 and writeTo also uses 6. Changing one number without the other
        // would leave lat mismatched between encoding and decoding.
        this.lat = _is.n(6, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        if (null != this.building_id) {
            _os.j(this.building_id, 0);
        }
        if (null != this.building_name) {
            _os.j(this.building_name, 1);
        }
        if (null != this.floor_name) {
            _os.j(this.floor_name, 2);
        }
        if (null != this.name) {
            _os.j(this.name, 3);
        }
        if (null != this.lon) {
            _os.j(this.lon, 4);
        }
        if (null != this.lat) {
            // Field 6 is written last, after field 4, in the same order readFrom reads them.
            _os.j(this.lat, 6);
        }
    }

    @Override
    public String className() {
        return "routesearch.IndoorDoorInfo";
    }
}
