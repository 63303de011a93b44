package com.quanerex.android.dami_ui_components.custom_components.operationdetail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class OperationDetailDto(
    val icon: String?,
    val title: String?,
    val bankName: String?,
    val softDescription: String?,
    val accountTitle: String?,
    val accountNumber: String?,
    val accountType: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(bankName)
        dest.writeString(softDescription)
        dest.writeString(accountTitle)
        dest.writeString(accountNumber)
        dest.writeString(accountType)
    }

    companion object CREATOR : Parcelable.Creator<OperationDetailDto> {
        override fun createFromParcel(parcel: Parcel): OperationDetailDto {
            return OperationDetailDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OperationDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
