package com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.operationdetail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset

@Generated
@Keep
data class OperationComponentDto(
    val icon: Asset?,
    val title: String?,
    val bankName: String?,
    val softDescription: String?,
    val accountTitle: String?,
    val accountNumber: String?,
    val accountType: String?,
    val iconContentDescription: String?,
    val componentContentDescription: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            icon.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(bankName)
        out.writeString(softDescription)
        out.writeString(accountTitle)
        out.writeString(accountNumber)
        out.writeString(accountType)
        out.writeString(iconContentDescription)
        out.writeString(componentContentDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationComponentDto> = OperationComponentDtoCreator()
    }
}
