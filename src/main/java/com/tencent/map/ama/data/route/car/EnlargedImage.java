/*
 * Describes one junction close-up image: its URL pattern, type, arrow coordinates and GPS point.
 * The T-section and intersection types are parsed lazily from the pattern's t and type query
 * parameters and then cached. getUnionUrl builds the request URL once by appending a
 * client-version parameter, and swaps the scheme and host for a configured domain when one is set.
 */
package com.tencent.map.ama.data.route.car;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.search.SearchConfig2;

import java.net.URL;

/**
 * 放大图数据
 */
public class EnlargedImage {

    /**
     * 放大图url
     */
    public String pattern;
    /**
     * 放大图的合并url
     */
    private String realUrl;
    /**
     * 图片类型
     */
    public int type;
    /**
     * 箭头坐标
     */
    public String arrow;
    /**
     * gps
     */
    public GeoPoint point;

    /**
     * T字路口放大图类型
     */
    private int tSectionType = -1;

    /**
     * 获取T字路口放大图类型
     */
    public int getTSectionType() {
        // -1 marks not yet parsed. A missing or non-numeric t makes parseInt throw, and 0 is
        // cached instead; a parsed -1 leaves the cache unset, so the next call parses again.
        if (tSectionType == -1) {
            try {
                tSectionType = Integer.parseInt(Uri.parse(pattern).getQueryParameter("t"));
            } catch (Exception e) {
                tSectionType = 0;
            }
        }
        return tSectionType;
    }

    /**
     * 路口类型
     */
    private int intersectionType = -1;

    /**
     * 获取路口类型
     */
    public int getIntersectionType() {
        if (intersectionType == -1) {
            try {
                intersectionType = Integer.parseInt(Uri.parse(pattern).getQueryParameter("type"));
            } catch (Exception e) {
                intersectionType = 0;
            }
        }
        return intersectionType;
    }

    /**
     * 获取合并放大图url
     */
    public String getUnionUrl() {
        // Built once and cached, so pattern must be set before the first call; later changes to
        // pattern are not reflected.
        if (TextUtils.isEmpty(realUrl)) {
            realUrl = pattern + "&cli_ver=9.15.1.1141";
            if (!TextUtils.isEmpty(SearchConfig2.enlargedImageDomain)) {
                try {
                    URL url = new URL(realUrl);
                    String host = url.getHost();
                    // Every occurrence of scheme plus host is replaced with the configured domain;
                    // a malformed URL keeps the unreplaced string.
                    String domain = String.format("%s://%s", url.getProtocol(), host);
                    realUrl = realUrl.replace(domain, SearchConfig2.enlargedImageDomain);
                } catch (Exception ignored) {
                }
            }
        }
        return realUrl;
    }
}
