/*
 * Parcels its three nullable strings in field order, and createFromParcel rebuilds the object by
 * reading them back in exactly that order.
 */
package com.gardatix.calendar.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The start of a Google Calendar API event: date (all-day) or dateTime. */
data class Start(
    @field:SerializedName("date") val date: String? = null,
    @field:SerializedName("dateTime") val dateTime: String? = null,
    @field:SerializedName("timeZone") val timeZone: String? = null
) : Parcelable, Serializable {
    /**
     * 0 means no special contents such as file descriptors are held.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(dateTime)
        out.writeString(timeZone)
    }

    companion object CREATOR : Parcelable.Creator<Start> {
        /**
         * Swapping the order on either side would silently exchange values, since the parcel
         * stores only the strings.
         */
        override fun createFromParcel(parcel: Parcel) = Start(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Start?> = arrayOfNulls(size)
    }
}
