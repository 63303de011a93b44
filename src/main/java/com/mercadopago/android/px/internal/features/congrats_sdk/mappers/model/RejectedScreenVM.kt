/*
 * Holds the content of a rejected payment screen: an optional message and two optional buttons.
 * All three default to null. It is parcelable using a fixed layout: the message string, then for
 * each button an int marker followed by that button's fields only when the marker says it is
 * present.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.internal.features.payment_result.presentation.PaymentResultButton

data class RejectedScreenVM(
    val message: String? = null,
    val primaryButton: PaymentResultButton? = null,
    val secondaryButton: PaymentResultButton? = null
) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(message)
        // Writing 0 marks an absent button and writes nothing else. Writing 1 is followed by the
        // button's own fields, so the reader knows whether to parse a button next.
        when {
            primaryButton == null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                primaryButton.writeToParcel(dest, flags)
            }
        }

        when {
            secondaryButton == null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                secondaryButton.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RejectedScreenVM> = object : Parcelable.Creator<RejectedScreenVM> {
            override fun createFromParcel(source: Parcel) = RejectedScreenVM(
                source.readString(),
                when (source.readInt()) {
                    0 -> null
                    else -> PaymentResultButton.CREATOR.createFromParcel(source)
                },
                when (source.readInt()) {
                    0 -> null
                    else -> PaymentResultButton.CREATOR.createFromParcel(source)
                }

            )

            override fun newArray(size: Int): Array<RejectedScreenVM?> = arrayOfNulls(size)
        }
    }
}
