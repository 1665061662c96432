package com.tencent.map.bitmap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Route times as the route list and the navigation panel show them. */
public class NaviUtilFormatTest {
    @Test
    public void wholeHoursHaveNoExtraMinute() {
        assertEquals("2小时", NaviUtil.formatDuration(120));
        assertEquals("1小时30分", NaviUtil.formatDuration(90));
    }
}
