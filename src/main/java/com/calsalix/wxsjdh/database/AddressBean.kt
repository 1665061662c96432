package com.calsalix.wxsjdh.database

import androidx.room.Entity

@Entity(tableName = "address_entity")
data class AddressBean(@JvmField val name: String, @JvmField val address: String, @androidx.room.PrimaryKey(autoGenerate = true) @JvmField val id: Int, @JvmField val time: Long) : android.os.Parcelable {
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<AddressBean> = AddressCreator()
    }

    override fun describeContents() = 0
    /**
     * Writes the fields in the order name, address, id, time, and createFromParcel reads them in
     * that same order, so the two must change together.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeInt(id)
        dest.writeLong(time)
    }

    class AddressCreator: android.os.Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: android.os.Parcel): AddressBean {
            return AddressBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
