/*
 * Describes an indoor landmark with three integers, distance, lat and lon, followed by four
 * strings for name, POI code, rank and uid. readFrom fills fields 0 to 6 in declaration order and
 * passes each integer's current value to the reader. writeTo writes the same numbers, always
 * emitting the integers and skipping null strings. displaySimple joins all seven with "|", and
 * equals compares them in the same order.
 */
package com.tencent.map.ama.protocol.routesearch;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class IndoorLandMarkers extends h_2 implements Cloneable {

    public int distance = 0;

    /**
     * lat and lon are integers here, while IndoorDoorInfo keeps its coordinates as strings.
     */
    public int lat = 0;

    public int lon = 0;

    public String name = "";

    public String poi_code = "";

    /**
     * rank is a string, not a number, so equals compares it as text and displaySimple prints it as
     * stored.
     */
    public String rank = "";

    public String uid = "";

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
        _ds.e(this.distance, "distance");
        _ds.e(this.lat, "lat");
        _ds.e(this.lon, "lon");
        _ds.i(this.name, "name");
        _ds.i(this.poi_code, "poi_code");
        _ds.i(this.rank, "rank");
        _ds.i(this.uid, "uid");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        // For example, distance 30, lat 100, lon 200, name "Gate", poi_code null, rank "1" and uid
        // "u" print as 30|100|200|Gate|null|1|u.
        sb.append(this.distance);
        sb.append("|");

        sb.append(this.lat);
        sb.append("|");

        sb.append(this.lon);
        sb.append("|");

        if (null == this.name)
            sb.append("null");
        else
            sb.append(this.name);
        sb.append("|");

        if (null == this.poi_code)
            sb.append("null");
        else
            sb.append(this.poi_code);
        sb.append("|");

        if (null == this.rank)
            sb.append("null");
        else
            sb.append(this.rank);
        sb.append("|");

        if (null == this.uid)
            sb.append("null");
        else
            sb.append(this.uid);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;

        IndoorLandMarkers t = (IndoorLandMarkers) o;
        if (!i_2.c(this.distance, t.distance)) {
            return false;
        }
        if (!i_2.c(this.lat, t.lat)) {
            return false;
        }
        if (!i_2.c(this.lon, t.lon)) {
            return false;
        }
        if (!i_2.e(this.name, t.name)) {
            return false;
        }
        if (!i_2.e(this.poi_code, t.poi_code)) {
            return false;
        }
        if (!i_2.e(this.rank, t.rank)) {
            return false;
        }
        if (!i_2.e(this.uid, t.uid)) {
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
        // The three integer reads come first and pass their current values; the four string reads
        // that follow take only a field number.
        this.distance = _is.e(this.distance, 0, false);

        this.lat = _is.e(this.lat, 1, false);

        this.lon = _is.e(this.lon, 2, false);

        this.name = _is.n(3, false);

        this.poi_code = _is.n(4, false);

        this.rank = _is.n(5, false);

        this.uid = _is.n(6, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // The integers are written without a check, so fields 0 to 2 appear in every encoding even
        // when they hold 0.
        _os.f(this.distance, 0);
        _os.f(this.lat, 1);
        _os.f(this.lon, 2);
        if (null != this.name) {
            _os.j(this.name, 3);
        }
        if (null != this.poi_code) {
            _os.j(this.poi_code, 4);
        }
        if (null != this.rank) {
            _os.j(this.rank, 5);
        }
        if (null != this.uid) {
            _os.j(this.uid, 6);
        }
    }

    @Override
    public String className() {
        return "routesearch.IndoorLandMarkers";
    }
}
