/*
 * Holds an image URL and a text for one row and lets Android write it to a Parcel and rebuild it
 * through CREATOR, so it can be passed in an Intent or Bundle.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ItemRow(
    val imageUrl: String? = "",
    val text: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the two strings back by position, so this write order must match the
     * constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(imageUrl)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemRow> = ItemRowCreator()
    }

    class ItemRowCreator : Parcelable.Creator<ItemRow> {
        override fun createFromParcel(parcel: Parcel): ItemRow = with(parcel) {
            ItemRow(readString(), readString())
        }

        override fun newArray(size: Int): Array<ItemRow?> {
            return arrayOfNulls(size)
        }
    }
}
