/*
 * On each change of the picker, updates the dialog's date, then sets the day picker to the
 * calendar's day of month.
 */
package app.widget.listener

import com.shawnlin.numberpicker.NumberPicker
import com.wpf.tools.widgets.TimePickerDialog
import java.util.Calendar

class DayPickerValueListener(private val owner: TimePickerDialog) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        owner.updateDate()
        owner.dayPickView.setValue(owner.calendar.get(Calendar.DAY_OF_MONTH))
    }
}
