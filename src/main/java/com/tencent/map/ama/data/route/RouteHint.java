/*
 * Holds one route hint as public fields: a list of int hints, a text and its length, a type code,
 * a description, an event index, start and end coordinates, and start and end coordinate indexes.
 * Nothing is validated or derived.
 */
package com.tencent.map.ama.data.route;

import java.util.ArrayList;

public class RouteHint
{
    /**
     * Starts as an empty list rather than null, so entries can be appended straight away.
     */
    public ArrayList<Integer> segHint = new ArrayList();
    public String seghint;
    public int seghintLength;
    public int eventIndex;
    public int segHintType;
    public String segDesc;
    public int startX;
    public int endX;
    public int startY;
    public int endY;
    public int coorStart;
    public int coorEnd;

    public RouteHint() {
    }

    /**
     * Builds a single-line dump for logs, writing each value as "name: value" with commas between
     * them. An unset string field prints as null.
     */
    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RouteHint{");
        stringBuilder.append("eventIndex: ").append(this.eventIndex).append(", ");
        stringBuilder.append("seghint: ").append(this.seghint).append(", ");
        stringBuilder.append("seghintLength: ").append(this.seghintLength).append(", ");
        stringBuilder.append("segHintType: ").append(this.segHintType).append(", ");
        stringBuilder.append("segDesc: ").append(this.segDesc).append(", ");
        stringBuilder.append("startX: ").append(this.startX).append(", ");
        stringBuilder.append("startY: ").append(this.startY).append(", ");
        stringBuilder.append("endX: ").append(this.endX).append(", ");
        stringBuilder.append("coorStart: ").append(this.coorStart).append(", ");
        stringBuilder.append("coorEnd: ").append(this.coorEnd);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
