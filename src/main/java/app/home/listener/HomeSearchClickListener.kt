/*
 * Click handler that reads the home search input and passes its text, empty or not, to
 * openSearchPlace.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.HomeFragment

class HomeSearchClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val keyword = fragment.binding!!.searchInput.getText().toString()
        fragment.openSearchPlace(keyword)
    }
}
