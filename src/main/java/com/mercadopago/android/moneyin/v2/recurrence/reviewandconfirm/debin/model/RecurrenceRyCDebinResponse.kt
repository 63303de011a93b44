package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.model.RecurrenceRyCBaseModel

@Generated
@Keep
data class RecurrenceRyCDebinResponse(
    override val model: RecurrenceRyCDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?
) : RecurrenceBaseResponse<RecurrenceRyCBaseModel>(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceRyCDebinResponse> =
            RecurrenceRyCDebinResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.model == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.model.writeToParcel(out, flags)
        }
        out.writeString(this.redirect)
        // Nullable collections: presence flag, then size, then each element
        if (this.actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.actions.size)
            for (action in this.actions) {
                action.writeToParcel(out, flags)
            }
        }
        if (this.config == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.config.size)
            for (entry in this.config.entries) {
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
        if (this.texts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.texts.size)
            for (entry in this.texts.entries) {
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
    }
}
