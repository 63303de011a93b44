package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountBottomSheet
import kotlinx.parcelize.parcelableCreator

@Keep
@Generated
data class AccountsItem(
    val id: String,
    val number: String,
    val type: String,
    val description: String?,
    val softDescription: String?,
    val contentDescription: String?,
    val deeplink: Deeplink,
    val bottomSheet: AccountBottomSheet?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(number)
        dest.writeString(type)
        dest.writeString(description)
        dest.writeString(softDescription)
        dest.writeString(contentDescription)
        deeplink.writeToParcel(dest, flags)
        // A leading flag tells whether a bottom sheet follows.
        if (bottomSheet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomSheet.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountsItem> {
            override fun createFromParcel(parcel: Parcel): AccountsItem {
                return AccountsItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Deeplink.CREATOR.createFromParcel(parcel),
                    parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<AccountBottomSheet>().createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<AccountsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
