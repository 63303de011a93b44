/*
 * Holds a title and text and can be serialized two ways: through Java serialization inside
 * FeeList, and as a Parcelable.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Modal(
	@SerializedName("title") val title: String?,
	@SerializedName("text") val text: String?
) : Parcelable, Serializable {
    class ModalParcelCreator : Parcelable.Creator<Modal> {
        /**
         * Reads the title, then the text, in the order writeToParcel writes them. Either may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): Modal {
            return Modal(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Modal?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Modal> = ModalParcelCreator()
        /**
         * Changing this breaks reading Modals serialized under the earlier value.
         */
        private const val serialVersionUID = -8246049831882415635L
    }
}
