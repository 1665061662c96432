package app.widget

import m.v.b.e.c_2

/**
 * Picks a city from the attached city list: the list popup's select callback, handed on as
 * onCityChosen(position, city).
 */
interface CityPickListener : c_2 {
    fun onCityChosen(position: Int, city: String)

    override fun a(position: Int, text: String?) {
        onCityChosen(position, text ?: "")
    }
}
