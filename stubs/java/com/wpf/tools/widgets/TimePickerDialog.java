// Stand-in for the private tools library's date picker dialog (not served): a plain dialog with
// year, month and day pickers (number-picker). updateDate() takes the picked year and month into
// calendar and keeps the day inside that month.
package com.wpf.tools.widgets;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.Calendar;

public class TimePickerDialog extends Dialog {
    public final Calendar calendar = Calendar.getInstance();
    public final NumberPicker yearPickView;
    public final NumberPicker monthPickView;
    public final NumberPicker dayPickView;

    public TimePickerDialog(Context context) {
        super(context);
        yearPickView = picker(context, 1970, 2100, calendar.get(Calendar.YEAR));
        monthPickView = picker(context, 1, 12, calendar.get(Calendar.MONTH) + 1);
        dayPickView = picker(context, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        LinearLayout root = new LinearLayout(context);
        root.addView(yearPickView);
        root.addView(monthPickView);
        root.addView(dayPickView);
        setContentView(root);
    }

    private static NumberPicker picker(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    public void updateDate() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, yearPickView.getValue());
        calendar.set(Calendar.MONTH, monthPickView.getValue() - 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPickView.setMaxValue(max);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayPickView.getValue(), max));
    }
}
