/*
 * Bundles a text line, a required link and an optional list of addresses, and parcels them in that
 * order. The list is written as a presence flag, then a count, then each address; ModalCreator
 * mirrors this sequence exactly, so both sides must change together.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Modal(
	@SerializedName("text_1") val text1: String,
	@SerializedName("link") val link: Link,
	@SerializedName("addresses") val addresses: List<Address>?) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text1)
		link.writeToParcel(parcel, 0)
		// A null list writes only flag 0, while an empty list writes 1 and then count 0, so the
		// reader restores empty and null as different values.
		if (addresses != null) {
			parcel.writeInt(1)
			parcel.writeInt(addresses.size)
			for (address in addresses) {
				address.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Modal> = ModalCreator()
	}

	class ModalCreator : Parcelable.Creator<Modal> {
		override fun createFromParcel(parcel: Parcel): Modal {
			val text = parcel.readString()
			val link = Link.CREATOR.createFromParcel(parcel)
			val addresses = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				val tmpAddresses: MutableList<Address> = ArrayList(size)
				for (i in 0 until size) {
					tmpAddresses.add(Address.CREATOR.createFromParcel(parcel))
				}
				tmpAddresses
			} else {
				null
			}
			return Modal(text, link, addresses)
		}

		override fun newArray(size: Int): Array<Modal?> {
			return arrayOfNulls(size)
		}
	}
}
