package app.widget

import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * Picks a city from the attached city list: the list popup's select callback, handed on as
 * onCityChosen(position, city).
 */
interface CityPickListener : OnSelectListener {
    fun onCityChosen(position: Int, city: String)

    override fun onSelect(position: Int, text: String?) {
        onCityChosen(position, text ?: "")
    }
}
