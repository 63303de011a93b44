/*
 * Holds optional bank, account, payment-method and thumbnail strings plus an optional Owner, and
 * flattens them into an Android Parcel so they can pass between components. writeToParcel writes
 * the five strings in declaration order, then a presence int and, when present, the owner's own
 * data. The CREATOR reads them back in exactly that order. A change to the order or to the fields
 * on one side must be made on the other side too.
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
data class CardInfo(
    val bankId: String? = null,
    val bankDescription: String? = null,
    val accountType: String? = null,
    val paymentMethod: String? = null,
    val thumbnail: String? = null,
    val owner: Owner? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardInfo> = object : Parcelable.Creator<CardInfo> {
            override fun createFromParcel(parcel: Parcel): CardInfo {
                // Reads positionally. After the five strings, a marker of 0 gives a null owner;
                // any other value hands the same parcel to Owner's creator to read the rest.
                return CardInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Owner.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(bankId)
        writeString(bankDescription)
        writeString(accountType)
        writeString(paymentMethod)
        writeString(thumbnail)
        // A marker of 0 means no owner and 1 means one follows, so the reader knows whether owner
        // data comes next.
        owner.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes into the same parcel, so the owner's fields come right after the marker.
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
