/*
 * Shows the city screen's suggestions when the keyboard's search action fires.
 */
package app.cost.city

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.calsalix.wxsjdh.ui.cost.CityActivity

class CitySearchEditorListener(private val activity: CityActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.showSuggestions()
        }
        // True is returned for every action, not only search, so the editor's default handling of
        // each one is skipped.
        return true
    }
}
