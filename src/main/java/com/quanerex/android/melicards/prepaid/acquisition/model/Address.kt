/*
 * Carries one selectable address from JSON and between Android components as a Parcelable, written
 * and read as value, nested label, then selected, an order both sides must keep.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Address(
	@SerializedName("value") var value: Int,
	@SerializedName("label") val label: Label,
	@SerializedName("selected") var selected: Boolean
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Address> = AddressCreator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(value)
		label.writeToParcel(parcel, 0)
		// Stored as an int: true writes 1 and false writes 0; reading treats any nonzero value as
		// true.
		parcel.writeInt(if (selected) 1 else 0)
	}

	class AddressCreator : Parcelable.Creator<Address> {
		override fun createFromParcel(parcel: Parcel): Address {
			return Address(parcel.readInt(), Label.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<Address?> {
			return arrayOfNulls(size)
		}
	}
}
