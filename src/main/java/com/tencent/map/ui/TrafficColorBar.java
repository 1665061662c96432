/*
 * Custom view that draws route traffic as a bar of colored segments inside a rounded border,
 * shades the part already driven and puts a car icon at the current progress point, either
 * vertically (filling from the bottom up) or horizontally (from the left). Segments come from two
 * sources: colors() feeds route-point index triples that handlePoints() turns into per-segment
 * point counts, while onUpdateTraffic feeds per-segment distances and sets isNaving so onDraw
 * picks the distance-based drawer. Progress arrives through onUpdateNavigationData as remaining
 * distance measured against the summed segment distance, and is kept as a 0-to-1 fraction. Each
 * onDraw fills the border rectangle, clips to the inner rounded rectangle, paints segments and the
 * passed overlay, then restores the clip so the car icon can overhang the bar.
 */
package com.tencent.map.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.map.bitmap.AssetBitmapLoader;
import com.tencent.map.bitmap.BitmapRecycler;
import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.data.GuidedLaneInfo;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RecommendRouteInfo;
import com.tencent.map.navi.data.RouteChangedReason;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.common.util.helper.StringUtil;

public class TrafficColorBar extends View implements INaviView {
    /**
     * Share of the route already driven, 0 at the start and 1 at the end. In the vertical layout
     * it is measured up from the bar's bottom, and in the horizontal layout rightward from its
     * left edge. The passed overlay and the car icon both take their position from it.
     */
    public double mCarHasPassedProportion;
    public int mCarIconHight;
    public int mCarIconWidth;
    /**
     * 保留的距离
     */
    public int mReserveHeighLength;
    /**
     * Extra pixels before the bar in the horizontal layout. Segments start after it, and the
     * border and measured width include it. The passed overlay always covers it.
     */
    public int mReserveLength;
    /**
     * Inner bar length and thickness in pixels, excluding border and reserve. onMeasure overwrites
     * the dimension on any axis measured EXACTLY, so setTrafficBarSize only holds under wrap-style
     * specs.
     */
    public int mTrafficHight;
    public int mTrafficWidth;
    /**
     * 默认的畅通颜色
     */
    private int unimpededColor = -16724890 ;
    /**
     * 默认的缓行颜色
     */
    private int slowColor = -668672;
    /**
     * 默认拥堵颜色
     */
    private int congistionColor = -898988;
    /**
     * 默认无信息颜色
     */
    private int noneColor = -11629313;
    /**
     * 非常拥挤的颜色
     */
    private int veryCongistionColor = -6740695;
    /**
     * 车路过的区域的默认颜色
     */
    private int hasPassedColor = -4013374;
    /**
     * 车的图标
     */
    private Bitmap mCarBitmap;
    /**
     * Paints for the passed overlay, the segments and the car bitmap, in that order. All three are
     * created in init during construction, so setTrafficColor can safely update mCarIconAreaPrint
     * at any later time.
     */
    private Paint mCarIconAreaPrint, mTrafficBarPaint, mCarIconPrint;
    /**
     * 车图标是否对齐起始线，否则居中显示
     */
    public boolean isCarIconAlignTopLine = false;
    /**
     * Passed to the asset loader each time the car bitmap is loaded or reloaded.
     */
    private boolean isDefaultCarIcon = true;
    /**
     * 交通动态条的方向，true是竖向，false是横向
     */
    public boolean isVertial = true;
    /**
     * 是否有划线
     */
    private boolean isStroke = true;
    /**
     * Border thickness in pixels; a 0 here is replaced by 3dp in init. Every segment, overlay and
     * icon coordinate is shifted by it, so the ring filled by drawRoundRect stays visible around
     * the clipped inner area.
     */
    public int mStrokeWith = 0;
    /**
     * 圆角边框的颜色
     */
    private int mRoundRectStrokeColor = -1;
    /**
     * Clip outline for the inner area, built on the first draw and reused afterwards. Later
     * changes to sizes, border, radius or direction do not rebuild it.
     */
    private Path mPath;
    private Paint mRoundRectPaint;
    private RectF rectF;
    private int mRectRound;
    /**
     * mToaleDiatance is the sum of the segment distances from the last onUpdateTraffic. It is the
     * denominator for both segment lengths and progress, and it stays 0 until that call, which
     * blocks progress updates.
     */
    private double mToaleDiatance, mLeftDistance;
    /**
     * mTrafficColors and mTrafficColorDistances hold index-aligned traffic codes and distances for
     * navigation mode. routeIndexColors holds already-resolved colors for route-point mode and is
     * aligned with corlorAreaSizes.
     */
    private int[] mTrafficColors, mTrafficColorDistances, routeIndexColors = {};
    /**
     * Flat list of (traffic code, from index, to index) triples as given to colors().
     */
    private ArrayList<Integer> mRouteIndexs;
    /**
     * 单个区段的长度
     */
    private int[] corlorAreaSizes = {};
    /**
     * mRoutePointsSize is the route point count given to colors(). routeSize is the copy taken by
     * handlePoints and is the denominator when scaling corlorAreaSizes.
     */
    private int mRoutePointsSize, routeSize;
    /**
     * 是否处于导航状态
     */
    private boolean isNaving = false;
    /**
     * 是否在绘图中
     */
    private boolean isDrawing = false;

    /**
     * Paints navigation-mode segments, each sized by its distance over mToaleDiatance. Vertically
     * the first segment sits at the bottom and later ones stack upward; horizontally they run left
     * to right after mReserveLength. Example: bar height 350, distances 300 and 700 (total 1000):
     * the first dy = round(0.3*350) = 105 spans y 245..350, and the second dy = 245 spans 0..245,
     * both offset by the border.
     */
    private void drawAreaInNaving(Canvas canvas) {
        if (isVertial) {
            long mOffset = 0;
            long dy;
            for (int i = 0; i < mTrafficColorDistances.length; i++) {
                // Each length is rounded on its own, so the running offset can drift a pixel past
                // the bar end. The clamps below keep the rectangles inside the bar.
                dy = Math.round(mTrafficColorDistances[i] * 1.0 / mToaleDiatance * mTrafficHight);
                mTrafficBarPaint.setColor(getTrafficColorByCode(mTrafficColors[i]));
                long t = (long) (mTrafficHight - mOffset - dy + mStrokeWith);
                long b = (long) (mTrafficHight + mStrokeWith - mOffset);
                // Keeps the rectangle from starting above the bar's top edge when the rounded
                // offsets overshoot.
                if (t < mStrokeWith) {
                    t = (long) mStrokeWith;
                }
                if (b < mStrokeWith) {
                    b = (long) mStrokeWith;
                }
                canvas.drawRect((float) (getPaddingLeft() + mStrokeWith), (float) (t + getPaddingTop()), (float) (getPaddingLeft() + mStrokeWith + mTrafficWidth),
                        (float) (b + getPaddingTop()), mTrafficBarPaint);
                mOffset += dy;
            }
        } else {
            long mOffset = 0;
            long dx;
            for (int i = 0; i < mTrafficColorDistances.length; i++) {
                dx = Math.round(mTrafficColorDistances[i] * 1.0 / mToaleDiatance * mTrafficWidth);
                mTrafficBarPaint.setColor(getTrafficColorByCode(mTrafficColors[i]));
                long r = (long) (mReserveLength + mOffset + mStrokeWith + dx);
                long l = (long) (mReserveLength + mOffset + mStrokeWith);
                // Clamps both edges to the bar's right end, handling the same rounding drift along
                // the horizontal axis.
                if (r > mReserveLength + mTrafficWidth + mStrokeWith) {
                    r = (long) (mReserveLength + mTrafficWidth + mStrokeWith);
                }
                if (l > mReserveLength + mTrafficWidth + mStrokeWith) {
                    l = (long) (mReserveLength + mTrafficWidth + mStrokeWith);
                }
                canvas.drawRect((float) (l + getPaddingLeft()), (float) (getPaddingTop() + mStrokeWith), (float) (r + getPaddingLeft()), (float) (getPaddingTop() + mTrafficHight + mStrokeWith), mTrafficBarPaint);
                mOffset += dx;
            }
        }
    }

    /**
     * Scales a bitmap to exactly width x height through a scale matrix with filtering. The two
     * axes scale independently, so the aspect ratio follows the requested size. Example: a 52x52
     * source with a 26x26 target scales by 0.5 on both axes.
     */
    private Bitmap conversionBitmap(Bitmap bitmap, int width, int height) {
        int bmpw = bitmap.getWidth();
        int bmph = bitmap.getHeight();
        float scwidth = (float) width / (float) bmpw;
        float scheight = (float) height / (float) bmph;
        Matrix m = new Matrix();
        m.postScale(scwidth, scheight);
        Bitmap bmpMap = Bitmap.createBitmap(bitmap, 0, 0, bmpw, bmph, m, true);
        return bmpMap;
    }

    private void drawBg(Canvas canvas) {
        if (isStroke) {
            if (isVertial) {
                rectF.left = getPaddingLeft();
                rectF.top = getPaddingTop();
                rectF.right = getPaddingLeft() + mTrafficWidth + mStrokeWith * 2;
                rectF.bottom = getPaddingTop() + mTrafficHight + mStrokeWith * 2 + mReserveHeighLength;
                canvas.drawRoundRect(rectF, mRectRound, mRectRound, mRoundRectPaint);
            } else {
                rectF.left = getPaddingLeft();
                rectF.top = getPaddingTop();
                rectF.right = getPaddingLeft() + mTrafficWidth + mStrokeWith * 2 + mReserveLength;
                rectF.bottom = getPaddingTop() + mTrafficHight + mStrokeWith * 2;
                canvas.drawRoundRect(rectF, mRectRound, mRectRound, mRoundRectPaint);
            }
        }
    }

    /**
     * Draws the car icon outside the clip, placed from mCarHasPassedProportion. Vertically its top
     * is bar height times (1 - proportion), plus border, minus half the icon height (integer
     * division), so the icon is centered on the bar's bottom edge at 0 and on its top edge at 1.
     * The horizontal offset comes from StringUtil.offsetCenter. Horizontally,
     * isCarIconAlignTopLine chooses whether the icon's left edge or its center sits at the
     * progress point.
     */
    private void drawCarAndArea(Canvas canvas) {
        if (isVertial) {
            if (mCarIconWidth > mTrafficWidth) {
                canvas.drawBitmap(mCarBitmap, getPaddingLeft() + StringUtil.offsetCenter(mTrafficWidth, mCarIconWidth, 2, mStrokeWith), getPaddingTop()
                        + Math.round(mTrafficHight * (1 - mCarHasPassedProportion) + mStrokeWith - mCarIconHight / 2), mCarIconPrint);
            } else {
                canvas.drawBitmap(mCarBitmap, getPaddingLeft() + StringUtil.offsetCenter(mTrafficWidth, mCarIconWidth, 2, mStrokeWith), getPaddingTop()
                        + Math.round(mTrafficHight * (1 - mCarHasPassedProportion) + mStrokeWith - mCarIconHight / 2), mCarIconPrint);
            }
        } else {
            long m_left;
            if (isCarIconAlignTopLine) {
                m_left = Math.round(mTrafficWidth * mCarHasPassedProportion + mReserveLength + mStrokeWith);
            } else {
                // Example: width 300, proportion 0.5, no reserve, border 9 and an icon 78 wide
                // give left = round(150 + 9 - 39) = 120. That puts the icon's center at x 159,
                // which is the progress point.
                m_left = Math.round(mTrafficWidth * mCarHasPassedProportion + mReserveLength + mStrokeWith - mCarIconWidth / 2);
            }
            canvas.drawBitmap(mCarBitmap, getPaddingLeft() + m_left,
                    StringUtil.offsetCenter(mTrafficHight, mCarIconHight, 2, getPaddingTop() + mStrokeWith), mCarIconPrint);
        }
    }

    /**
     * Fills the whole outer rectangle (border, bar and reserve) in the border color, using the
     * paint's default fill style. The segments later cover its inside, so only a ring of
     * mStrokeWith stays visible as the border. The color is reapplied on each draw, which is how
     * setBorderColor takes effect. Nothing is drawn when isStroke is false.
     */
    private void drawRoundRect(Canvas canvas) {
        mRoundRectPaint.setColor(mRoundRectStrokeColor);
        if (isStroke) {
            if (isVertial) {
                rectF.left = getPaddingLeft();
                rectF.top = getPaddingTop();
                rectF.right = getPaddingLeft() + mTrafficWidth + mStrokeWith * 2;
                rectF.bottom = getPaddingTop() + mTrafficHight + mStrokeWith * 2 + mReserveHeighLength;
                canvas.drawRoundRect(rectF, mRectRound, mRectRound, mRoundRectPaint);
            } else {
                rectF.left = getPaddingLeft();
                rectF.top = getPaddingTop();
                rectF.right = getPaddingLeft() + mTrafficWidth + mStrokeWith * 2 + mReserveLength;
                rectF.bottom = getPaddingTop() + mTrafficHight + mStrokeWith * 2;
                canvas.drawRoundRect(rectF, mRectRound, mRectRound, mRoundRectPaint);
            }
        }
    }

    /**
     * Clips the canvas to the inner rounded rectangle, inside the border and including the reserve
     * area, so the square segment and overlay rectangles get rounded ends. The caller must save
     * the canvas before this call and restore it afterwards; otherwise the car icon would be
     * clipped too.
     */
    private void drawRoundRectByPath(Canvas canvas) {
        if (isVertial) {
            if (mPath == null) {
                mPath = new Path();
                mPath.addRoundRect(new RectF(mStrokeWith + getPaddingLeft(), mStrokeWith + getPaddingTop(), mStrokeWith + mTrafficWidth + getPaddingLeft(), mStrokeWith
                        + mTrafficHight + mReserveHeighLength + getPaddingTop()), new float[] { mRectRound, mRectRound, mRectRound, mRectRound, mRectRound, mRectRound, mRectRound,
                        mRectRound }, Path.Direction.CW);
            }
            canvas.clipPath(mPath);
        } else {
            if (mPath == null) {
                mPath = new Path();
                mPath.addRoundRect(new RectF(mStrokeWith + getPaddingLeft(), mStrokeWith + getPaddingTop(), mStrokeWith + mTrafficWidth + mReserveLength + getPaddingLeft(),
                        mStrokeWith + mTrafficHight + getPaddingTop()), new float[] { mRectRound, mRectRound, mRectRound, mRectRound, mRectRound, mRectRound, mRectRound,
                        mRectRound }, Path.Direction.CW);
            }
            canvas.clipPath(mPath);
        }
    }

    /**
     * Paints route-point-mode segments, each sized by its point count over routeSize rather than
     * by distance, using colors that handlePoints resolved earlier. Layout and clamping mirror
     * drawAreaInNaving. Example: routeSize 100, counts 40 and 60, bar height 350: the first band
     * is round(0.4*350) = 140 px at the bottom and the second is 210 px above it.
     */
    private void drawTrafficBar(Canvas canvas) {
        if (isVertial) {
            long mOffset = 0;
            float dy;
            for (int i = 0; i < corlorAreaSizes.length; i++) {
                dy = Math.round(corlorAreaSizes[i] * 1f / routeSize * mTrafficHight);
                mTrafficBarPaint.setColor(routeIndexColors[i]);
                long t = (long) (mTrafficHight - mOffset - dy + mStrokeWith);
                long b = (long) (mTrafficHight + mStrokeWith - mOffset);
                if (t < mStrokeWith) {
                    t = (long) mStrokeWith;
                }
                if (b < mStrokeWith) {
                    b = (long) mStrokeWith;
                }
                canvas.drawRect((float) (getPaddingLeft() + mStrokeWith), (float) (t + getPaddingTop()), (float) (getPaddingLeft() + mStrokeWith + mTrafficWidth),
                        (float) (b + getPaddingTop()), mTrafficBarPaint);
                mOffset += dy;
            }
        } else {
            long mOffset = 0;
            long dx;
            for (int i = 0; i < corlorAreaSizes.length; i++) {
                dx = Math.round(corlorAreaSizes[i] * 1.0 / routeSize * mTrafficWidth);
                mTrafficBarPaint.setColor(routeIndexColors[i]);
                long r = (long) (mReserveLength + mOffset + mStrokeWith + dx);
                long l = (long) (mReserveLength + mOffset + mStrokeWith);
                if (r > mReserveLength + mTrafficWidth + mStrokeWith) {
                    r = (long) (mReserveLength + mTrafficWidth + mStrokeWith);
                }
                if (l > mReserveLength + mTrafficWidth + mStrokeWith) {
                    l = (long) (mReserveLength + mTrafficWidth + mStrokeWith);
                }
                canvas.drawRect((float) (l + getPaddingLeft()), (float) (getPaddingTop() + mStrokeWith), (float) (r + getPaddingLeft()), (float) (getPaddingTop()
                        + mTrafficHight + mStrokeWith), mTrafficBarPaint);
                mOffset += dx;
            }
        }
    }

    /**
     * Overlays the passed color inside the clip. Vertically it runs from the progress point down
     * to the bottom, covering the bottom reserve. Horizontally it runs from the left border edge,
     * across the left reserve, to the progress point. It is drawn after the segments so it hides
     * the traffic already driven past.
     */
    private void drwaCarHasArea(Canvas canvas) {
        if (isVertial) {
            canvas.drawRect(getPaddingLeft() + mStrokeWith, Math.round(mTrafficHight * (1 - mCarHasPassedProportion) + mStrokeWith + getPaddingTop()), mTrafficWidth + mStrokeWith
                    + getPaddingLeft(), mTrafficHight + mStrokeWith + mReserveHeighLength + getPaddingTop(), mCarIconAreaPrint);
        } else {
            canvas.drawRect(mStrokeWith + getPaddingLeft(), mStrokeWith + getPaddingTop(),
                    Math.round(mTrafficWidth * mCarHasPassedProportion + mReserveLength + mStrokeWith + getPaddingLeft()), mTrafficHight + mStrokeWith + getPaddingTop(), mCarIconAreaPrint);
        }
    }

    /**
     * code交通颜色转换
     */
    private int getTrafficColorByCode(int code) {
        // Codes 0 to 4 map to the current configurable colors, and any other code yields white.
        // Colors are read at call time, so changes from setTrafficColor show up on the next
        // lookup.
        int color = Color.WHITE;
        switch (code) {
            case 0:
                color = unimpededColor;
                break;
            case 1:
                color = slowColor;
                break;
            case 2:
                color = congistionColor;
                break;
            case 3:
                color = noneColor;
                break;
            case 4:
                color = veryCongistionColor;
                break;
        }
        return color;
    }

    /**
     * Regroups the flat list into TrafficItems of three entries each: traffic code, from index, to
     * index. The list length must be a multiple of 3, otherwise the last get runs past the end and
     * throws IndexOutOfBoundsException. An empty list gives no items.
     */
    private ArrayList<TrafficItem> getTrafficItemsFromList(ArrayList<Integer> indexs) {
        ArrayList<TrafficItem> trafficItems = new ArrayList<TrafficItem>();
        for (int index = 0; index < indexs.size(); index += 3) {
            TrafficItem trafficItem = new TrafficItem();
            trafficItem.setTraffic(indexs.get(index));
            trafficItem.setFromIndex(indexs.get(index + 1));
            trafficItem.setToIndex(indexs.get(index + 2));
            trafficItems.add(trafficItem);
        }
        return trafficItems;
    }

    /**
     * Turns the index triples into one color and one point count per segment. A segment counts its
     * indices from fromIndex to toIndex inclusive, and if the next index is the route's last
     * point, that point is added too. Example: on a 5-point route, segment 0..3 counts 0, 1, 2, 3,
     * then index 4 equals 5-1, giving 5. A segment whose fromIndex is above toIndex counts 0, or 1
     * when fromIndex is the last point.
     */
    private void handlePoints() {
        ArrayList<TrafficItem> trafficItems = getTrafficItemsFromList(mRouteIndexs);
        // This local copy shadows the field, and the field is only assigned after the arrays are
        // complete.
        int routeSize = mRoutePointsSize;
        int trffcLen = trafficItems.size();
        int routeIndex = -1;
        int[] routeIndexColor = new int[trffcLen];
        int[] colorAreaSize = new int[trffcLen];
        for (int i = 0; i < trffcLen; i++) {//获取颜色段个数
            routeIndex = trafficItems.get(i).getFromIndex();
            int index = trafficItems.get(i).getToIndex();
            // Colors are resolved here once, so a later setTrafficColor does not recolor these
            // segments until colors() runs again.
            routeIndexColor[i] = getTrafficColorByCode(trafficItems.get(i).getTraffic());
            int size = 0;
            while (true) {
                if (routeIndex <= index) {
                    size++;
                    routeIndex++;
                } else if (routeIndex == (routeSize - 1)) {
                    size++;
                    routeIndex++;
                } else {
                    break;
                }
            }
            colorAreaSize[i] = size;
        }
        this.routeSize = routeSize;
        this.routeIndexColors = routeIndexColor;
        this.corlorAreaSizes = colorAreaSize;
    }

    /**
     * Fills any zero size with a dp default (bar 12x350, icon 26x26, border 3, radius 9), loads
     * and scales the car bitmap, and creates the paints. It runs from the constructor while these
     * fields still hold 0, so the defaults always apply at that point; setters and onMeasure
     * change them afterwards.
     */
    private void init(Context context) {
        if (mTrafficWidth == 0) {
            mTrafficWidth = dip2px(context, 12);
        }
        if (mTrafficHight == 0) {
            mTrafficHight = dip2px(context, 350);
        }
        if (mCarIconWidth == 0) {
            mCarIconWidth = dip2px(context, 26);
        }
        if (mCarIconHight == 0) {
            mCarIconHight = dip2px(context, 26);
        }
        // The bitmap is scaled to the icon size here. setCarIcon and isDefaultCarIcon repeat the
        // same load-and-scale.
        mCarBitmap = AssetBitmapLoader.loadBitmap(getContext(), "tnk_icon_navigate_traffic_bar_car.png", isDefaultCarIcon);
        mCarBitmap = conversionBitmap(mCarBitmap, mCarIconWidth, mCarIconHight);
        mCarHasPassedProportion = 0;
        if (mStrokeWith == 0) {
            mStrokeWith = dip2px(context, 3);
        }
        if (mRectRound == 0) {
            mRectRound = dip2px(context, 9);
        }

        mRoundRectPaint = new Paint();
        mRoundRectPaint.setColor(mRoundRectStrokeColor);
        mRoundRectPaint.setAntiAlias(true);

        rectF = new RectF();

        mTrafficBarPaint = new Paint();
        mTrafficBarPaint.setAntiAlias(true);
        mTrafficBarPaint.setStrokeCap(Paint.Cap.ROUND);

        mCarIconAreaPrint = new Paint();
        mCarIconAreaPrint.setAntiAlias(true);
        mCarIconAreaPrint.setColor(hasPassedColor);

        mCarIconPrint = new Paint();
        mCarIconPrint.setDither(true);
        mCarIconPrint.setFilterBitmap(true);
        mCarIconPrint.setAntiAlias(true);
    }

    private void setmCarHasPassedProportion(double proportion) {
        if (proportion > mToaleDiatance) {
            mToaleDiatance = proportion;
        }
        mCarHasPassedProportion = (mToaleDiatance - proportion) * 1.0 / mToaleDiatance;
        invalidate();
    }

    public TrafficColorBar(Context context) {
        this(context, null);
    }

    public TrafficColorBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once per instance before any setter.
     */
    public TrafficColorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Switches to route-point mode. It stores the point count and index triples, derives the
     * segments at once through handlePoints, and redraws. A later onUpdateTraffic switches back to
     * navigation mode. length is unboxed, so a null throws NullPointerException.
     */
    public void colors(Integer length, ArrayList<Integer> indexS) {
        isNaving = false;
        mRoutePointsSize = length;
        mRouteIndexs = indexS;
        handlePoints();
        invalidate();
    }

    /**
     * Converts dp to pixels with the display density, adding 0.5 before truncating so positive
     * values round to nearest. Example: at density 1.5, 3dp gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Only affects the horizontal layout. No redraw is requested, so the change shows on the next
     * draw.
     */
    public void isCarIconAlignTopLine(boolean isCarIconAlignTopLine) {
        this.isCarIconAlignTopLine = isCarIconAlignTopLine;
    }

    /**
     * Recycles the current bitmap before replacing it, then reloads and rescales it at the current
     * icon size. No invalidate is issued, so the new icon appears on the next draw.
     */
    public void isDefaultCarIcon(boolean isDefaultCarIcon) {
        this.isDefaultCarIcon = isDefaultCarIcon;
        BitmapRecycler.recycle(mCarBitmap);
        mCarBitmap = AssetBitmapLoader.loadBitmap(getContext(), "tnk_icon_navigate_traffic_bar_car.png", this.isDefaultCarIcon);
        mCarBitmap = conversionBitmap(mCarBitmap, mCarIconWidth, mCarIconHight);
    }

    /**
     * Draw order matters. First the border fill, then save and clip to the inner rounded area,
     * then the segments from whichever mode isNaving selects, then the passed overlay on top.
     * Finally restore, so the car icon drawn last is not clipped and sits above everything.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While this is true, onUpdateNavigationData still updates the proportion but skips
        // invalidate.
        isDrawing = true;
        drawRoundRect(canvas);
        canvas.save();
        drawRoundRectByPath(canvas);
        if (!isNaving) {
            drawTrafficBar(canvas);
        } else {
            drawAreaInNaving(canvas);
        }
        drwaCarHasArea(canvas);
        canvas.restore();
        drawCarAndArea(canvas);
        isDrawing = false;
    }

    /**
     * For each axis, AT_MOST and UNSPECIFIED report the content size: bar plus two border widths,
     * padding, and the reserve along the bar's direction. EXACTLY keeps the given size and derives
     * the bar dimension from it instead. Example: vertical, EXACTLY width 60, border 9, no padding
     * gives mTrafficWidth = 60 - 18 = 42.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wsize = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int hsize = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (wsize) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (isVertial) {
                    // mStrokeWith << 1 is two border widths, one for each side.
                    widthSize = mTrafficWidth + (mStrokeWith << 1) + getPaddingLeft() + getPaddingRight();
                } else {
                    widthSize = mTrafficWidth + (mStrokeWith << 1) + getPaddingLeft() + getPaddingRight() + mReserveLength;
                }
                break;
            case MeasureSpec.EXACTLY:
                if (isVertial) {
                    mTrafficWidth = widthSize - mStrokeWith * 2 - getPaddingLeft() - getPaddingRight();
                } else {
                    mTrafficWidth = widthSize - mStrokeWith * 2 - getPaddingLeft() - getPaddingRight() - mReserveLength;
                }
                break;
            default:
                break;
        }
        switch (hsize) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (isVertial) {
                    heightSize = mTrafficHight + (mStrokeWith << 1) + getPaddingBottom() + getPaddingTop() + mReserveHeighLength;
                } else {
                    heightSize = mTrafficHight + (mStrokeWith << 1) + getPaddingBottom() + getPaddingTop();
                }
                break;
            case MeasureSpec.EXACTLY:
                if (isVertial) {
                    mTrafficHight = heightSize - mStrokeWith * 2 - getPaddingTop() - getPaddingBottom() - mReserveHeighLength;
                } else {
                    mTrafficHight = heightSize - mStrokeWith * 2 - getPaddingTop() - getPaddingBottom();
                }
                break;
            default:
                break;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * The INaviView callbacks with empty bodies do nothing here. Only onUpdateNavigationData and
     * onUpdateTraffic(RouteTrafficStatus) feed this view.
     */
    @Override
    public void onAddBackupRoutes(ArrayList<RouteData> routes) {
    }

    @Override
    public void onDeleteBackupRoutes(ArrayList<String> routeIds) {
    }

    @Override
    public void onGpsRssiChanged(int rssi) {
    }

    @Override
    public void onGpsStrongNotify() {
    }

    @Override
    public void onGpsWeakNotify() {
    }

    @Override
    public void onHideEnlargedIntersection() {
    }

    @Override
    public void onHideGuidedLane() {
    }

    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems, RouteChangedReason reason) {
    }

    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems) {
    }

    @Override
    public void onRouteRecommend(RecommendRouteInfo info) {
    }

    @Override
    public void onShowEnlargedIntersection(Bitmap bitmap) {
    }

    @Override
    public void onShowGuidedLane(Bitmap bitmap) {
    }

    @Override
    public void onShowGuidedLaneInfo(GuidedLaneInfo info) {
    }

    @Override
    public void onSmartLocEnd() {
    }

    @Override
    public void onSmartLocStart() {
    }

    @Override
    public void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> statuses) {
    }

    /**
     * Converts the remaining distance into the passed proportion against the total from the last
     * onUpdateTraffic. It only updates when the total is nonzero and larger than the remaining
     * distance. Before any traffic update, or when the remaining distance meets or exceeds the
     * total, the previous proportion stays. Example: total 1000, remaining 250 gives 0.75.
     */
    @Override
    public void onUpdateNavigationData(NavigationData data) {
        int leftTimeDistance = data.getLeftDistance();
        if (mToaleDiatance != 0 && mToaleDiatance > leftTimeDistance) {
            mCarHasPassedProportion = (mToaleDiatance - leftTimeDistance) * 1.0 / mToaleDiatance;
            if (!isDrawing) {
                invalidate();
            }
        }
    }

    /**
     * Switches to navigation mode and rebuilds the code and distance arrays, summing the distances
     * into mToaleDiatance. A null status or null item list is ignored without changing state. An
     * empty list leaves the total at 0, so no segments are drawn and progress updates stop until a
     * nonempty list arrives. The passed proportion is not reset here.
     */
    @Override
    public void onUpdateTraffic(RouteTrafficStatus status) {
        if (status != null) {
            ArrayList<TrafficItem> items = status.getTrafficItems();
            if (items == null) {
                return;
            }
            isNaving = true;
            mLeftDistance = status.getLeftDistance();
            // Reset before summing so distances from an earlier update are not carried over.
            mToaleDiatance = 0;
            int lenth = items.size();
            mTrafficColors = null;
            mTrafficColorDistances = null;
            mTrafficColors = new int[lenth];
            mTrafficColorDistances = new int[lenth];
            for (int i = 0; i < lenth; i++) {
                TrafficItem item = items.get(i);
                mTrafficColors[i] = item.getTraffic();
                mTrafficColorDistances[i] = item.getDistance();
                mToaleDiatance += item.getDistance();
            }
            invalidate();
        }
    }

    @Override
    public void onUpdateTraffic(String routeId, int fromIndex, int toIndex, ArrayList<LatLng> points, ArrayList<TrafficItem> trafficItems, boolean flag) {
    }

    /**
     * Takes effect on the next draw, because drawRoundRect reapplies the color each time. No
     * redraw is requested here.
     */
    public void setBorderColor(int color) {
        this.mRoundRectStrokeColor = color;
    }

    /**
     * drawRoundRect reads this on each draw, but the clip path keeps the radius it was built with
     * on the first draw.
     */
    public void setBorderRadius(int radius) {
        this.mRectRound = radius;
    }

    /**
     * Used by measurement and by all drawing offsets. Like the radius, it does not reach a clip
     * path that is already built, and init's 3dp default applies only at construction.
     */
    public void setBorderWith(int with) {
        this.mStrokeWith = with;
    }

    /**
     * Sets the icon size and reloads the bitmap scaled to it, recycling the old one first. Drawing
     * uses the new sizes from the next frame on.
     */
    public void setCarIcon(int width, int height) {
        mCarIconWidth = width;
        mCarIconHight = height;
        BitmapRecycler.recycle(mCarBitmap);
        mCarBitmap = AssetBitmapLoader.loadBitmap(getContext(), "tnk_icon_navigate_traffic_bar_car.png", isDefaultCarIcon);

        mCarBitmap = conversionBitmap(mCarBitmap, mCarIconWidth, mCarIconHight);
    }

    /**
     * 1 selects horizontal and 2 vertical; any other value leaves the direction unchanged.
     * Measurement and the cached clip path both read the direction, so it needs to be set before
     * the first layout and draw.
     */
    public void setDirection(int direction) {
        if (direction == 1) {
            isVertial = false;
        } else if (direction == 2) {
            isVertial = true;
        }
    }

    /**
     * onMeasure overwrites these on any axis measured EXACTLY.
     */
    public void setTrafficBarSize(int trafficBarWidth, int trafficBarHeigh) {
        mTrafficWidth = trafficBarWidth;
        mTrafficHight = trafficBarHeigh;
    }

    /**
     * Keys 0 to 4 are traffic codes, and key -1 is the passed color, which is also pushed into its
     * paint at once. Other keys, and a null or empty map, change nothing. Navigation-mode segments
     * pick up new colors on the next draw, while route-point colors change only after colors()
     * runs again.
     */
    public void setTrafficColor(HashMap<Integer, Integer> colors) {
        if (colors != null && colors.size() > 0) {
            for (Map.Entry<Integer, Integer> entry : colors.entrySet()) {
                // The key is unboxed, so a null key in the map throws NullPointerException.
                int key = entry.getKey();
                switch (key) {
                    case -1:
                        hasPassedColor = entry.getValue();
                        mCarIconAreaPrint.setColor(hasPassedColor);
                        break;
                    case 0:
                        unimpededColor = entry.getValue();
                        break;
                    case 1:
                        slowColor = entry.getValue();
                        break;
                    case 2:
                        congistionColor = entry.getValue();
                        break;
                    case 3:
                        noneColor = entry.getValue();
                        break;
                    case 4:
                        veryCongistionColor = entry.getValue();
                        break;
                }
            }
        }
    }

    /**
     * Same rounding as dip2px, but it uses the font scale, so the result follows the user's text
     * size setting.
     */
    public int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
