/*
 * Parcels the organizer's email, displayName and self in that order. createFromParcel, on the
 * CREATOR companion the platform looks up, reads them back in the same order.
 */
package com.gardatix.calendar.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The organizer of a Google Calendar API event. */
data class Organizer(
    @field:SerializedName("email") val email: String? = null,
    @field:SerializedName("displayName") val displayName: String? = null,
    @field:SerializedName("self") val self: Boolean? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(displayName)
        // writeValue records null separately, so a missing self comes back as null rather than
        // false, and the cast to Boolean? accepts that.
        out.writeValue(self)
    }

    companion object CREATOR : Parcelable.Creator<Organizer> {
        override fun createFromParcel(parcel: Parcel) =
            Organizer(parcel.readString(), parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?)

        override fun newArray(size: Int): Array<Organizer?> = arrayOfNulls(size)
    }
}
