/*
 * Holds a response model whose fields Gson fills from the JSON keys named in SerializedName, and
 * flattens it into an Android Parcel. writeToParcel writes the strings in a fixed order and each
 * list as a presence flag, a size and its elements. The nested Creator reads that same order back,
 * so the two methods must always change together. Each ItemsItem is written by its own
 * writeToParcel and read by ItemsItem.CREATOR, so that class's format is part of this one.
 */
package com.gardatix.calendar.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventResponse(

    @field:SerializedName("summary")
    val summary: String? = null,

    @field:SerializedName("kind")
    val kind: String? = null,

    @field:SerializedName("defaultReminders")
    val defaultReminders: List<Any>? = emptyList(),

    @field:SerializedName("nextSyncToken")
    val nextSyncToken: String? = null,

    @field:SerializedName("accessRole")
    val accessRole: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("timeZone")
    val timeZone: String? = null,

    @field:SerializedName("etag")
    val etag: String? = null,

    @field:SerializedName("updated")
    val updated: String? = null,

    @field:SerializedName("items")
    val items: List<ItemsItem>? = null
) : Parcelable,Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        parcel.writeString(kind)
        // A null list is written as flag 0 with no size, so an empty list (flag 1, size 0) comes
        // back empty rather than null.
        if (defaultReminders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultReminders.size)
            // writeValue accepts only types Parcel knows how to write, so every element here must
            // be one of those.
            defaultReminders.forEach { parcel.writeValue(it) }
        }
        parcel.writeString(nextSyncToken)
        parcel.writeString(accessRole)
        parcel.writeString(description)
        parcel.writeString(timeZone)
        parcel.writeString(etag)
        parcel.writeString(updated)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            // Items carry no per-item flag, so the reader must call ItemsItem.CREATOR exactly once
            // for each counted item.
            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventResponse> {
        // Reads the fields in the order written by writeToParcel; lists are prefixed by a null flag and their size.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EventResponse {
            val summary = parcel.readString()
            val kind = parcel.readString()
            val defaultReminders: ArrayList<Any?>?
            if (parcel.readInt() == 0) {
                defaultReminders = null
            } else {
                val size = parcel.readInt()
                defaultReminders = ArrayList(size)
                // The class loader lets readValue rebuild any custom Parcelable values written by
                // writeValue.
                repeat(size) { defaultReminders.add(parcel.readValue(EventResponse::class.java.classLoader)) }
            }
            val nextSyncToken = parcel.readString()
            val accessRole = parcel.readString()
            val description = parcel.readString()
            val timeZone = parcel.readString()
            val etag = parcel.readString()
            val updated = parcel.readString()
            val items: ArrayList<ItemsItem>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                items = ArrayList(size)
                repeat(size) { items.add(ItemsItem.CREATOR.createFromParcel(parcel)) }
            }
            return EventResponse(
                summary,
                kind,
                defaultReminders as List<Any>?,
                nextSyncToken,
                accessRole,
                description,
                timeZone,
                etag,
                updated,
                items
            )
        }

        /**
         * The framework uses this to allocate typed arrays; for example, size 3 gives three null
         * slots to fill.
         */
        override fun newArray(size: Int): Array<EventResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field rather than a getter, which is where the
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventResponse> = Creator()
    }
}
