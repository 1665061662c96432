/*
 * Holds the fields of a point-of-interest request and moves them to and from a tagged stream.
 * readFrom and writeTo each visit the thirteen fields under the same numbers, 0 through 12, so a
 * field's number must stay matched between the two methods. writeTo skips reference fields that
 * are null but always writes the int and boolean fields. display, displaySimple and equals walk
 * the fields in that same number order. The two static Point templates are shared by every
 * instance, and within this class only readFrom uses them.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.tencent.map.ama.protocol.common.Point;

import m.x.b.a.c_2;
import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;
import m.x.b.a.i_2;

public final class SimplePOIRequestInfo extends h_2 implements Cloneable {
    public int cotype;
    public String indoor_poi_id;
    public boolean isfix;
    public Point origi_point;
    public Point point;
    public String uid;
    public String city;
    public String name;
    public int locationType;
    public String city_code;
    public String indoor_building_floor;
    public String indoor_building_id;
    public String category;
    /**
     * Shared by all instances and passed to the number 0 read; readFrom casts what comes back to
     * Point and stores it in point, as the number 10 read does with originPointTemplate.
     */
    public static Point pointTemplate = new Point();
    public static Point originPointTemplate = new Point();

    /**
     * Strings start empty rather than null, so a fresh instance writes every string field. Only
     * point and origi_point start null, and writeTo leaves them out until they are assigned.
     * cotype starts at -1, while locationType starts at 0.
     */
    public SimplePOIRequestInfo() {
        this.uid = "";
        this.city = "";
        this.name = "";
        this.locationType = 0;
        this.city_code = "";
        this.indoor_building_floor = "";
        this.indoor_building_id = "";
        this.point = null;
        this.cotype = -1;
        this.isfix = false;
        this.origi_point = null;
        this.category = "";
        this.indoor_poi_id = "";
    }

    @Override // m.x.b.a.h_2
    public Object clone() {
        // Returns whatever the superclass clone produces; if CloneNotSupportedException is thrown,
        // the caller gets null instead of an exception and must check for it.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // m.x.b.a.h_2
    public void display(StringBuilder sb, int i) {
        // Emits each field with its name in number order 0 to 12, the same order that readFrom and
        // writeTo use.
        c_2 displayer = new c_2(sb, i);
        displayer.g(this.point, "point");
        displayer.i(this.uid, "uid");
        displayer.i(this.city, "city");
        displayer.i(this.name, "name");
        displayer.e(this.locationType, "locationType");
        displayer.i(this.city_code, "city_code");
        displayer.i(this.indoor_building_floor, "indoor_building_floor");
        displayer.i(this.indoor_building_id, "indoor_building_id");
        displayer.e(this.cotype, "cotype");
        displayer.m(this.isfix, "isfix");
        displayer.g(this.origi_point, "origi_point");
        displayer.i(this.category, "category");
        displayer.i(this.indoor_poi_id, "indoor_poi_id");
    }

    @Override // m.x.b.a.h_2
    public void displaySimple(StringBuilder sb, int i) {
        // Uses the same order as display but without names; every call passes true except the last
        // one, for indoor_poi_id, which passes false.
        c_2 displayer = new c_2(sb, i);
        displayer.t(this.point, true);
        displayer.v(this.uid, true);
        displayer.v(this.city, true);
        displayer.v(this.name, true);
        displayer.r(this.locationType, true);
        displayer.v(this.city_code, true);
        displayer.v(this.indoor_building_floor, true);
        displayer.v(this.indoor_building_id, true);
        displayer.r(this.cotype, true);
        displayer.z(this.isfix, true);
        displayer.t(this.origi_point, true);
        displayer.v(this.category, true);
        displayer.v(this.indoor_poi_id, false);
    }

    @Override // m.x.b.a.h_2
    public boolean equals(Object obj) {
        // A null argument is unequal. Any other argument is cast without a type check, so an
        // object of another class raises ClassCastException instead of returning false.
        if (obj == null) {
            return false;
        }
        SimplePOIRequestInfo simplePOIRequestInfo = (SimplePOIRequestInfo) obj;
        // Fields are compared in number order with a helper picked by type, and the chain stops at
        // the first mismatch.
        return i_2.e(this.point, simplePOIRequestInfo.point) && i_2.e(this.uid, simplePOIRequestInfo.uid) && i_2.e(this.city, simplePOIRequestInfo.city) && i_2.e(this.name, simplePOIRequestInfo.name) && i_2.c(this.locationType, simplePOIRequestInfo.locationType) && i_2.e(this.city_code, simplePOIRequestInfo.city_code) && i_2.e(this.indoor_building_floor, simplePOIRequestInfo.indoor_building_floor) && i_2.e(this.indoor_building_id, simplePOIRequestInfo.indoor_building_id) && i_2.c(this.cotype, simplePOIRequestInfo.cotype) && i_2.f(this.isfix, simplePOIRequestInfo.isfix) && i_2.e(this.origi_point, simplePOIRequestInfo.origi_point) && i_2.e(this.category, simplePOIRequestInfo.category) && i_2.e(this.indoor_poi_id, simplePOIRequestInfo.indoor_poi_id);
    }

    @Override // m.x.b.a.h_2
    public int hashCode() {
        // Every call builds a new exception, prints its stack trace and then returns 0, so all
        // instances hash alike and every hash lookup also prints a stack trace.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // m.x.b.a.h_2
    public void readFrom(e_2 input) {
        // Reads run in the same order and under the same numbers as writeTo. Every call passes
        // false, and the int reads pass the field's current value as their first argument.
        this.point = (Point) input.g(pointTemplate, 0, false);
        this.uid = input.n(1, false);
        this.city = input.n(2, false);
        this.name = input.n(3, false);
        this.locationType = input.e(this.locationType, 4, false);
        this.city_code = input.n(5, false);
        this.indoor_building_floor = input.n(6, false);
        this.indoor_building_id = input.n(7, false);
        this.cotype = input.e(this.cotype, 8, false);
        this.isfix = input.j(9, false);
        this.origi_point = (Point) input.g(originPointTemplate, 10, false);
        this.category = input.n(11, false);
        this.indoor_poi_id = input.n(12, false);
    }

    @Override // m.x.b.a.h_2
    public void writeTo(f_2 output) {
        // Each reference is copied to a local, checked, then written, so a null string or Point
        // has no entry under its number. locationType, cotype and isfix, at numbers 4, 8 and 9,
        // are written every time.
        Point point = this.point;
        if (point != null) {
            output.h(point, 0);
        }
        String uid = this.uid;
        if (uid != null) {
            output.j(uid, 1);
        }
        String city = this.city;
        if (city != null) {
            output.j(city, 2);
        }
        String name = this.name;
        if (name != null) {
            output.j(name, 3);
        }
        output.f(this.locationType, 4);
        String cityCode = this.city_code;
        if (cityCode != null) {
            output.j(cityCode, 5);
        }
        String buildingFloor = this.indoor_building_floor;
        if (buildingFloor != null) {
            output.j(buildingFloor, 6);
        }
        String buildingId = this.indoor_building_id;
        if (buildingId != null) {
            output.j(buildingId, 7);
        }
        output.f(this.cotype, 8);
        // isfix goes out as a single byte: true becomes 1 and false becomes 0.
        output.c((byte) (this.isfix ? 1 : 0), 9);
        Point originPoint = this.origi_point;
        if (originPoint != null) {
            output.h(originPoint, 10);
        }
        String category = this.category;
        if (category != null) {
            output.j(category, 11);
        }
        String indoorPoiId = this.indoor_poi_id;
        if (indoorPoiId != null) {
            output.j(indoorPoiId, 12);
        }
    }

    @Override // m.x.b.a.h_2
    public String className() {
        // Returns a fixed name made of the package's last segment and the simple class name.
        return "routesearch.SimplePOIRequestInfo";
    }
}
