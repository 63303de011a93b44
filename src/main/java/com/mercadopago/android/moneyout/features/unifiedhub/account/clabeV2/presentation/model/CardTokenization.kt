/*
 * Carries five nullable identifier strings (flow, platform product ids, checkout and client) and
 * moves them through an Android Parcel as a flat run of strings. Reading and writing depend only
 * on position.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
@StabilityInferred(parameters = 1)
data class CardTokenization(
    val flow: String?,
    val androidProductId: String?,
    val iosProductId: String?,
    val checkoutId: String?,
    val clientId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTokenization> =
            object : Parcelable.Creator<CardTokenization> {
                // All five values are strings, so a mismatch with the write order would not fail.
                // It would quietly put, for example, the checkout id into clientId.
                override fun createFromParcel(parcel: Parcel): CardTokenization {
                    return CardTokenization(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CardTokenization?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0
    /**
     * writeString accepts null and readString returns it, so nullable strings need no separate
     * presence marker here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(flow)
        writeString(androidProductId)
        writeString(iosProductId)
        writeString(checkoutId)
        writeString(clientId)
    }
}
