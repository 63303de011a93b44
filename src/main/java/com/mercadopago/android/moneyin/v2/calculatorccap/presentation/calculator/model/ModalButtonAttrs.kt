/*
 * Parcels a modal button's optional clipboard attributes and its deeplink. The clipboard goes
 * first, behind a 1/0 presence flag, and the deeplink follows as a nullable string. The creator
 * reads both back in that same order.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model

import android.os.Parcel
import android.os.Parcelable

import com.mercadopago.android.moneyin.v2.commons.presentation.model.ClipboardAttrs

data class ModalButtonAttrs(
    val clipboard: ClipboardAttrs?,
    val deeplink: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModalButtonAttrs> {
            override fun createFromParcel(parcel: Parcel) =
                ModalButtonAttrs(
                    clipboard = parcel.readInt().takeIf { it != 0 }
                        ?.let {
                            ClipboardAttrs.CREATOR.createFromParcel(parcel)
                        },
                    deeplink = parcel.readString()
                )

            override fun newArray(size: Int): Array<ModalButtonAttrs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag must come before the clipboard body, because the creator decides from it
        // whether to read ClipboardAttrs at all.
        clipboard
            ?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
            ?: dest.writeInt(0)
        dest.writeString(deeplink)
    }
}
