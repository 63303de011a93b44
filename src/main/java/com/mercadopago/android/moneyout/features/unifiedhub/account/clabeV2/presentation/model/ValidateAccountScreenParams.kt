/*
 * Carries the ten optional text fields of an account to be validated between Android screens by
 * flattening them into a Parcel and rebuilding them from it. writeToParcel writes each field as a
 * string in declaration order. ParamsCreator reads them back in that same order and passes them to
 * the constructor by position, so each value lands in its matching property.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ValidateAccountScreenParams(
    val account: String?,
    val mobile: String?,
    val transferMethod: String?,
    val bankId: String?,
    val bankName: String?,
    val nameMask: String?,
    val initials: String?,
    val alias: String?,
    val cardTokenId: String?,
    val lastFourNumber: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel format. Swapping or inserting a write without making the
     * identical change in createFromParcel would shift every later value into the wrong property;
     * for example, mobile would receive bankId's text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(account)
            writeString(mobile)
            writeString(transferMethod)
            writeString(bankId)
            writeString(bankName)
            writeString(nameMask)
            writeString(initials)
            writeString(alias)
            writeString(cardTokenId)
            writeString(lastFourNumber)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateAccountScreenParams> = ParamsCreator()
    }

    private class ParamsCreator : Parcelable.Creator<ValidateAccountScreenParams> {
        override fun createFromParcel(parcel: Parcel) =
            ValidateAccountScreenParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ValidateAccountScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
