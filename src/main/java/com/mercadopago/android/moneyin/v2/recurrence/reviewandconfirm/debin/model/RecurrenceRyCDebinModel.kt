package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.model.RecurrenceRyCBaseModel

@Generated
@Keep
data class RecurrenceRyCDebinModel(
    val amount: Double,
    val currencySymbol: String,
    val reauthId: String?,
    val productId: String?,
    val account: RecurrenceAccount?,
    val frequency: Frequency?,
    val infoMessage: InformationMessage?,
    val buttons: List<RecurrenceRyCButtons>?,
    val assets: List<Asset>?
) : RecurrenceRyCBaseModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceRyCDebinModel> = RecurrenceRyCDebinModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(this.amount)
        out.writeString(this.currencySymbol)
        out.writeString(this.reauthId)
        out.writeString(this.productId)
        if (this.account == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.account.writeToParcel(out, flags)
        }
        if (this.frequency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.frequency.writeToParcel(out, flags)
        }
        if (this.infoMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.infoMessage.writeToParcel(out, flags)
        }
        // Nullable lists: presence flag, then size, then each element
        if (this.buttons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.buttons.size)
            for (button in this.buttons) {
                button.writeToParcel(out, flags)
            }
        }
        if (this.assets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.assets.size)
            for (asset in this.assets) {
                asset.writeToParcel(out, flags)
            }
        }
    }
}
