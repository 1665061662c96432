/*
 * Immutable title, address and distance value that implements Parcelable, so it can be passed
 * through Android Parcels such as Bundle or Intent extras.
 */
package com.calsalix.wxsjdh.bean

import android.os.Parcel
import android.os.Parcelable

data class PositionBean(val title: String, val address: String,val distance: Double):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(address)
            writeDouble(distance)
        }
    }


    companion object CREATOR : Parcelable.Creator<PositionBean> {
        override fun createFromParcel(parcel: Parcel): PositionBean {
            // Reads the fields in the order writeToParcel wrote them: two strings, then a double.
            // Each !! throws if the parcel holds null in that slot.
            return PositionBean(parcel.readString()!!,parcel.readString()!!,parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PositionBean?> {
           return arrayOfNulls(size)
        }

    }


}
