// Stand-in for CalendarView (com.haibin:calendarview, not served on Maven Central): one month view
// of the current month (with the leading and trailing days of its weeks), scheme marks set from
// setSchemeDate (keyed by the day's yyyyMMdd), and a select listener told about each tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Map;


public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = new PlainMonthView(context);
        fillMonth(java.util.Calendar.getInstance());
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView.setOnTouchListener((view, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            int index = monthView.indexAt(event.getX(), event.getY());
            if (index >= 0) select(index, true);
            return true;
        });
    }

    private void fillMonth(java.util.Calendar today) {
        java.util.Calendar day = (java.util.Calendar) today.clone();
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int month = day.get(java.util.Calendar.MONTH);
        day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        monthView.mItems.clear();
        do {
            for (int i = 0; i < 7; i++) {
                Calendar item = new Calendar();
                item.setYear(day.get(java.util.Calendar.YEAR));
                item.setMonth(day.get(java.util.Calendar.MONTH) + 1);
                item.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
                int week = day.get(java.util.Calendar.DAY_OF_WEEK);
                item.setWeekend(week == java.util.Calendar.SATURDAY || week == java.util.Calendar.SUNDAY);
                item.setCurrentMonth(day.get(java.util.Calendar.MONTH) == month);
                item.setCurrentDay(item.getYear() == today.get(java.util.Calendar.YEAR) && item.getMonth() == today.get(java.util.Calendar.MONTH) + 1
                        && item.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH));
                if (item.isCurrentDay()) monthView.mCurrentItem = monthView.mItems.size();
                monthView.mItems.add(item);
                day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (day.get(java.util.Calendar.MONTH) == month);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    /** Marks the shown days whose key is in the map with that entry's scheme; clears the others. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        for (Calendar day : monthView.mItems) {
            Calendar scheme = schemes.get(day.toString());
            day.setScheme(scheme != null ? scheme.getScheme() : null);
        }
        monthView.invalidate();
    }

    public Calendar getSelectedCalendar() {
        return monthView.mCurrentItem >= 0 ? monthView.mItems.get(monthView.mCurrentItem) : null;
    }

    /** Selects the day at the index of the shown days, as a tap on it does. */
    public void select(int index, boolean isClick) {
        monthView.mCurrentItem = index;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(monthView.mItems.get(index), isClick);
    }

    /** The default month view: the day number, a dot for a scheme, a ring for the selected day. */
    static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f, mItemHeight / 16f, o);
        }

        @Override
        public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            o.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.4f, o);
            o.setStyle(Paint.Style.FILL);
            return true;
        }

        @Override
        public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = calendar.isCurrentMonth() ? q : f;
            paint.setColor(calendar.isCurrentMonth() ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}
