/*
 * Describes a screen that lists transfer options: a title plus a list of TransferTypes read from
 * JSON. It is parcelled as the title, then the list length, then each entry written by
 * TransferTypes itself.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.transfertypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScreenTransfers(
    @SerializedName("screen_title") val screenTitle: String? = "",
    @SerializedName("transfer_types") val transferTypes: List<TransferTypes> = emptyList()
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenTitle)
        // The count prefix tells createFromParcel how many entries to read; an empty list writes 0
        // and comes back empty.
        dest.writeInt(transferTypes.size)
        transferTypes.forEach { it.writeToParcel(dest, flags) }
    }

    class ScreenTransfersCreator : Parcelable.Creator<ScreenTransfers> {
        override fun createFromParcel(dest: Parcel): ScreenTransfers {
            with(dest) {
                val screenTitle = readString()
                val size = readInt()
                // The size is only the initial capacity; repeat fills the list.
                val transferTypes = ArrayList<TransferTypes>(size)
                repeat(size) { transferTypes.add(TransferTypes.CREATOR.createFromParcel(this)) }
                return ScreenTransfers(screenTitle, transferTypes)
            }
        }

        override fun newArray(size: Int): Array<ScreenTransfers?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenTransfers> = ScreenTransfersCreator()
    }
}
