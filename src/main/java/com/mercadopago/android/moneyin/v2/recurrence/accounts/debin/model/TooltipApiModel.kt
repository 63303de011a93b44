package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class TooltipApiModel(
    @SerializedName("content_description_key")
    val contentDescriptionKey: String,
    @SerializedName("message_key")
    val messageKey: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentDescriptionKey)
        out.writeString(messageKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipApiModel> = TooltipApiModelCreator()
    }
}
