/*
 * Tells which slice of a split guidance payload this is: the route it belongs to, this slice's
 * number and the total slice count. equals, hashCode and toString all cover the same three fields.
 */
package com.tencent.map.navigation.guidance.data;

/**
 * 当前导航信息的分片信息
 */
public class GuidanceSliceInfo {

    /** 路线ID **/
    public String route_id;

    /** count 表示总片数， index 表示当前片号 **/
    public int index;

    public int count;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final GuidanceSliceInfo that = (GuidanceSliceInfo) o;
        // The route_id check handles null: two null IDs match, but a null and a non-null ID never
        // do.
        return index == that.index && count == that.count && (route_id != null ? route_id.equals(that.route_id) : that.route_id == null);
    }

    @Override
    public int hashCode() {
        int result = index;
        result = 31 * result + count;
        result = 31 * result + (route_id != null ? route_id.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GuidanceSliceInfo{");
        sb.append("index=").append(index);
        sb.append(", count=").append(count);
        // A null route_id prints as 'null' inside the quotes.
        sb.append(", route_id='").append(route_id).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
