/*
 * Holds the terms text and an optional deeplink, and makes them Parcelable so that
 * ReviewAndConfirmAttrs can embed them. The string is written first, then an int flag: 1 followed
 * by the deeplink's fields, or 0 alone. createFromParcel reads them back in that same order.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

data class TermsAndConditionsAttrs(val textHtml: String?, val deeplink: DeeplinkAttrs?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textHtml)
        if (deeplink != null) {
            parcel.writeInt(1)
            deeplink.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TermsAndConditionsAttrs> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditionsAttrs {
                // A 0 flag yields a null deeplink without reading any further bytes.
                return TermsAndConditionsAttrs(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DeeplinkAttrs.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<TermsAndConditionsAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
