/*
 * Carries a snackbar's colour type and text and flattens them into an Android Parcel by hand. The
 * writer and ParcelCreator must keep one order: an int flag, then the enum name only when the flag
 * is 1, then the text.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AndesSnackBarApiModel(
    val color: AndesSnackBarTypeApiModel?,
    val text: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag stands for a null color, so no name string is written and the reader skips it.
        color?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesSnackBarApiModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AndesSnackBarApiModel> {

        override fun createFromParcel(parcel: Parcel): AndesSnackBarApiModel {
            return AndesSnackBarApiModel(
                with(parcel.readInt()) {
                    if (this == 0) {
                        null
                    } else {
                        AndesSnackBarTypeApiModel.valueOf(parcel.readString()!!)
                    }
                }, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AndesSnackBarApiModel?> = arrayOfNulls(size)
    }
}
