/*
 * Holds a bank's name, a calculator deep link and an optional description, filled by Gson from the
 * serialized key names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the three strings in the same order, because a Parcel stores values by
 * position, not by name.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class BankingData(
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("calculator_deeplink")
    val calcDeepLink: String?,
    @SerializedName("bank_description")
    val description: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankName)
        dest.writeString(calcDeepLink)
        dest.writeString(description)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<BankingData> = object : Parcelable.Creator<BankingData> {
            // Reads the strings back by position, so a null written for any field comes back as
            // null.
            override fun createFromParcel(parcel: Parcel): BankingData {
                return BankingData(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<BankingData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
