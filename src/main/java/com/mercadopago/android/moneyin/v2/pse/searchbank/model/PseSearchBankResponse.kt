package com.mercadopago.android.moneyin.v2.pse.searchbank.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PseSearchBankResponse(
    val regulationHeader: String?,
    val banks: List<PseBank>,
    @SerializedName("regex_allowed_characters")
    val regexAllowedCharacters: String?,
    val emptyStateIcon: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regulationHeader)
        // The bank list is written as its size followed by each bank.
        dest.writeInt(banks.size)
        for (bank in banks) {
            bank.writeToParcel(dest, flags)
        }
        dest.writeString(regexAllowedCharacters)
        dest.writeString(emptyStateIcon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PseSearchBankResponse> = object : Parcelable.Creator<PseSearchBankResponse> {
            override fun createFromParcel(parcel: Parcel): PseSearchBankResponse {
                val regulationHeader = parcel.readString()
                val size = parcel.readInt()
                val banks = ArrayList<PseBank>(size)
                for (i in 0 until size) {
                    banks.add(PseBank.CREATOR.createFromParcel(parcel))
                }
                val regexAllowedCharacters = parcel.readString()
                val emptyStateIcon = parcel.readString()
                return PseSearchBankResponse(regulationHeader, banks, regexAllowedCharacters, emptyStateIcon)
            }

            override fun newArray(size: Int): Array<PseSearchBankResponse?> = arrayOfNulls(size)
        }
    }
}
