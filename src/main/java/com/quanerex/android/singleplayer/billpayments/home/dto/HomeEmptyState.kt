/*
 * Describes the home screen's empty state and lets it travel in an Android Parcel. writeToParcel
 * writes the six properties in constructor order. ParcelCreator, exposed as CREATOR, reads them
 * back in that same order to rebuild the object.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam

@Model data class HomeEmptyState(
    val title: String?,
    val description: String?,
    val button: Button?,
    val image: Image?,
    val learnMore: GenericAlertDialogQueryParam? = null,
    val label: String = ""
) : AdapterModel, Parcelable {
    override fun describeContents() = 0
    /**
     * The write order must match createFromParcel exactly. Button, Image and
     * GenericAlertDialogQueryParam go through writeSerializable, so those types must stay
     * Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeSerializable(button)
            writeSerializable(image)
            writeSerializable(learnMore)
            writeString(label)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeEmptyState?> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<HomeEmptyState?> {
        override fun createFromParcel(parcel: Parcel): HomeEmptyState? {
            return HomeEmptyState(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Button?,
                parcel.readSerializable() as Image?,
                parcel.readSerializable() as GenericAlertDialogQueryParam?,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size : Int) = arrayOfNulls<HomeEmptyState?>(size)
    }
}
