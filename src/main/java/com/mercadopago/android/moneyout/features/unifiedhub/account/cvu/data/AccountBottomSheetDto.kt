package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.data

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
data class AccountBottomSheetDto(
    var name: String? = null,
    var profileUrl: String? = null,
    var initials: String? = null,
    var initialsBackgroundColor: String? = null,
    var identificationLabel: String? = null,
    var identificationType: String? = null,
    var identificationNumber: String? = null,
    var bankName: String? = null,
    var bankLogo: String? = null,
    var accountType: String? = null,
    var accountLabel: String? = null,
    var accountNumber: String? = null,
    var continueButtonText: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBottomSheetDto> = object : Parcelable.Creator<AccountBottomSheetDto> {
            override fun createFromParcel(parcel: Parcel): AccountBottomSheetDto {
                return AccountBottomSheetDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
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
            }

            override fun newArray(size: Int): Array<AccountBottomSheetDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(profileUrl)
            writeString(initials)
            writeString(initialsBackgroundColor)
            writeString(identificationLabel)
            writeString(identificationType)
            writeString(identificationNumber)
            writeString(bankName)
            writeString(bankLogo)
            writeString(accountType)
            writeString(accountLabel)
            writeString(accountNumber)
            writeString(continueButtonText)
        }
    }
}
