/*
 * Holds up to three nullable text lines mapped from JSON and parcels them as three strings in a
 * fixed order. LabelCreator reads them back by position, so reordering either side misaligns any
 * data parceled after a label, such as Address's selected flag.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Label(
	@SerializedName("text_1") var text1: String? = null,
	@SerializedName("text_2") private var text2: String? = null,
	@SerializedName("text_3") var text3: String? = null
) : Parcelable {

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Label> = LabelCreator()
	}


	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text1)
		parcel.writeString(text2)
		parcel.writeString(text3)
	}

	class LabelCreator : Parcelable.Creator<Label> {
		override fun createFromParcel(parcel: Parcel): Label {
			// Arguments are evaluated left to right, matching text1, text2, text3 as written.
			return Label(parcel.readString(), parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<Label?> {
			return arrayOfNulls(size)
		}
	}
}
