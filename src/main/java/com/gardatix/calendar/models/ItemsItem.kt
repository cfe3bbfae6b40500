/*
 * Holds one calendar event record that Gson fills from JSON by the serialized names. It can be
 * passed between Android components as a Parcelable or through Java serialization. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two lists must change together. Nested objects and the Int sequence carry an int
 * flag before their data.
 */
package com.gardatix.calendar.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemsItem(

	@field:SerializedName("summary")
	val summary: String? = null,

	@field:SerializedName("creator")
	val creator: Creator? = null,

	@field:SerializedName("visibility")
	val visibility: String? = null,

	@field:SerializedName("kind")
	val kind: String? = null,

	@field:SerializedName("htmlLink")
	val htmlLink: String? = null,

	@field:SerializedName("created")
	val created: String? = null,

	@field:SerializedName("iCalUID")
	val iCalUID: String? = null,

	@field:SerializedName("start")
	val start: Start? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("eventType")
	val eventType: String? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("organizer")
	val organizer: Organizer? = null,

	@field:SerializedName("transparency")
	val transparency: String? = null,

	@field:SerializedName("etag")
	val etag: String? = null,

	@field:SerializedName("end")
	val end: End? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("updated")
	val updated: String? = null,

	@field:SerializedName("status")
	val status: String? = null

	): Parcelable , Serializable {
	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	override fun describeContents() = 0

	/**
	 * Android looks up the object named CREATOR to rebuild instances from a parcel.
	 */
	companion object CREATOR : Parcelable.Creator<ItemsItem> {
		override fun createFromParcel(parcel: Parcel): ItemsItem {
			// Arguments are positional in declaration order, matching the write order. A flag of 0
			// yields null and skips the nested read; otherwise the nested type reads its own
			// values from the same parcel.
			return ItemsItem(
				parcel.readString(),
				if(parcel.readInt() == 0)null else Creator.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt()==0) null else Start.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt()==0) null else parcel.readInt(),
				if(parcel.readInt()==0) null else Organizer.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt()==0) null else End.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		/**
		 * The framework fills the null slots after creating the array.
		 */
		override fun newArray(size: Int): Array<ItemsItem?> {
			return arrayOfNulls(size)
		}
	}

	// Nullable values are prefixed with a 0/1 presence marker
	override fun writeToParcel(out: Parcel, flags: Int)= with(out) {

		// Strings need no flag because Parcel.writeString accepts null and readString returns it.
		writeString(summary)
		// Example: a null creator writes only 0, so the reader returns null without calling
		// Creator; a non-null creator writes 1 and then its own fields.
		if (creator == null)writeInt(0) else {
			writeInt(1)
			creator.writeToParcel(out, flags)
		}
		writeString(visibility)
		writeString(kind)
		writeString(htmlLink)
		writeString(created)
		writeString(iCalUID)
		if(start == null)writeInt(0) else{
			writeInt(1)
			start.writeToParcel(out,flags) }
		writeString(description)
		writeString(eventType)
		// The flag keeps a null sequence distinct from 0; a sequence of 5 writes 1 and then 5.
		if(sequence == null)writeInt(0)else{
			writeInt(1)
			writeInt(sequence)}
		if(organizer == null) writeInt(0) else {
			writeInt(1)
			organizer.writeToParcel(out,flags)}
		writeString(transparency)
		writeString(etag)
		if(end == null)writeInt(0) else {
			writeInt(1)
			end.writeToParcel(out,flags)}
		writeString(id)
		writeString(updated)
		writeString(status)
	}
}
