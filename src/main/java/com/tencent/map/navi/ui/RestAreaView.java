/*
 * Shows a rest-area panel fed from a RoadSegmentInfo, with a found block (title plus distance) and
 * an optional behind block (distance). bindData writes all the texts, then picks one of three
 * states. The panel is hidden when the from-road name is missing, small when only that name
 * exists, and large when the to-road name also exists. setRestAreaVisibility shows or hides the
 * two child layouts and stores the state. onMeasure reads that stored state to force a fixed
 * overall size, so the view's size follows whatever state was set before the measure pass.
 */
package com.tencent.map.navi.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.map.ama.format.DistanceFormatter;
import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.engine.miscellaneous.RoadSegmentInfo;
import com.tencent.map.navisdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RestAreaView extends RelativeLayout {

    /**
     * These pixel sizes are static and shared by every instance; each constructor call recomputes
     * them from its own context.
     */
    private static int mWidthLarge, mHeightLarge, mHeightSmall;
    private final RelativeLayout mFoundLayout;
    private final RelativeLayout mBehindLayout;
    private final TextView mFoundTitle;
    private final TextView mFoundDistance;
    private final TextView mBehindDistance;
    private final TextView mFoundKm;
    private final TextView mBehindKm;

    /**
     * Visibility states. onMeasure maps MODE_LARGE to 120x116 dp, MODE_SMALL to 120x85 dp and
     * HIDDEN to 0x0.
     */
    private static final int HIDDEN = 3;
    private static final int MODE_SMALL = 1;
    private static final int MODE_LARGE = 2;

    /**
     * Source-only marker for ints that hold one of the state constants; it lists no allowed
     * values, so nothing is checked.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RestAreaVisibility {
    }

    private
    @RestAreaVisibility
    int mVisibilityState = HIDDEN;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public RestAreaView(Context context) {
        this(context, null);
    }

    public RestAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mWidthLarge = (int) NaviUtil.dpToPx(getContext(), 120f);
        mHeightLarge = (int) NaviUtil.dpToPx(getContext(), 116f);
        mHeightSmall = (int) NaviUtil.dpToPx(getContext(), 85f);

        // Inflation must come before the findViewById calls below, because the final fields are
        // bound to views from this layout.
        inflate(context, R.layout.car_navi_reset_area_layout, this);

        mFoundLayout = (RelativeLayout) findViewById(R.id.found_layout);
        mBehindLayout = (RelativeLayout) findViewById(R.id.behind_layout);
        mFoundTitle = (TextView) findViewById(R.id.area_found_title);
        mFoundDistance = (TextView) findViewById(R.id.txt_found_distance);
        mBehindDistance = (TextView) findViewById(R.id.txt_behind_distance);
        mFoundKm = (TextView) findViewById(R.id.txt_found_km);
        mBehindKm = (TextView) findViewById(R.id.txt_behind_km);
    }

    /**
     * Null-safe: a null info object, or a null or empty from-road name, counts as empty.
     */
    private boolean isFoundNameEmpty(RoadSegmentInfo restAreaInfo) {
        return restAreaInfo == null || restAreaInfo.getFromRoadName() == null || restAreaInfo.getFromRoadName().isEmpty();
    }

    /**
     * Same null-safe test as above, applied to the to-road name.
     */
    private boolean isBehindNameEmpty(RoadSegmentInfo restAreaInfo) {
        return restAreaInfo == null || restAreaInfo.getToRoadName() == null || restAreaInfo.getToRoadName().isEmpty();
    }

    /**
     * The from-road name alone decides hidden versus shown; the to-road name then picks large over
     * small. Example: a from name "A" with a null to name gives MODE_SMALL.
     */
    private
    @RestAreaVisibility
    int computeVisibility(RoadSegmentInfo areaInfo) {
        int targetVisibility;
        if (isFoundNameEmpty(areaInfo)) {
            targetVisibility = HIDDEN;
        } else if (!isBehindNameEmpty(areaInfo)) {
            targetVisibility = MODE_LARGE;
        } else {
            targetVisibility = MODE_SMALL;
        }
        return targetVisibility;
    }

    /**
     * Only null input hides the panel and returns false. Otherwise every text field is filled and
     * the method returns true, even when the computed state is HIDDEN.
     */
    public boolean bindData(RoadSegmentInfo restAreaInfo) {
        if (restAreaInfo == null) {
            setRestAreaVisibility(HIDDEN);
            return false;
        }

        String foundName = restAreaInfo.getFromRoadName();
        // A null from-road name is shown as empty text.
        if (foundName == null) {
            foundName = "";
        } else if (foundName.endsWith("")) {
            foundName = foundName.substring(0, foundName.indexOf(""));
        }
        mFoundTitle.setText(foundName);

        // Each distance is split into a number text and a unit text, which go into separate
        // TextViews.
        String[] foundNumbers = splitDistanceParts(restAreaInfo.getRoadLength());
        String foundNumber = foundNumbers[0];
        mFoundDistance.setText(foundNumber);
        mFoundKm.setText(foundNumbers[1]);

        // The behind distance is read from getRoadLevel rather than from a length getter.
        String[] behindNumbers = splitDistanceParts(restAreaInfo.getRoadLevel());
        String behindNumber = behindNumbers[0];
        mBehindDistance.setText(behindNumber);
        mBehindKm.setText(behindNumbers[1]);

        // The state is computed after the texts are set, so a hidden panel still holds the latest
        // texts.
        int targetVisibility = computeVisibility(restAreaInfo);
        setRestAreaVisibility(targetVisibility);
        return true;
    }

    /**
     * Formats the distance with DistanceFormatter.formatDistanceCoarse and returns a two-element
     * array: number text at index 0, unit text at index 1. An entry that no branch assigns stays
     * null.
     */
    private String[] splitDistanceParts(int distance) {
        String[] distParts = new String[2];
        String fullDistance = DistanceFormatter.formatDistanceCoarse(distance);
        if (fullDistance.endsWith("")) {
            distParts[0] = fullDistance.substring(0, fullDistance.indexOf(""));
            distParts[1] = "";
        } else if (fullDistance.endsWith("")) {
            distParts[0] = fullDistance.substring(0, fullDistance.indexOf(""));
            distParts[1] = "";
        }
        return distParts;
    }

    /**
     * super measures the children first. The result is then replaced by a fixed size from the
     * stored state, whatever the parent's measure specs are, and HIDDEN collapses the view to 0x0
     * so it takes no space.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mVisibilityState == MODE_LARGE) {
            setMeasuredDimension(mWidthLarge, mHeightLarge);
        } else if (mVisibilityState == MODE_SMALL) {
            setMeasuredDimension(mWidthLarge, mHeightSmall);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    /**
     * Returning false leaves every touch event to the child views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * The child layouts are updated on every call. The stored state and the invalidate call change
     * only when the state actually differs. MODE_SMALL shows only the found block, while
     * MODE_LARGE shows both blocks.
     */
    public void setRestAreaVisibility(
            @RestAreaVisibility int visibility) {
        if (visibility == HIDDEN) {
            mFoundLayout.setVisibility(View.GONE);
            mBehindLayout.setVisibility(View.GONE);
        } else {
            mFoundLayout.setVisibility(View.VISIBLE);
            mBehindLayout.setVisibility(visibility == MODE_SMALL ? View.GONE : View.VISIBLE);
        }
        if (mVisibilityState != visibility) {
            mVisibilityState = visibility;
            invalidate();
        }
    }
}
