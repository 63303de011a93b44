package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class RecurrenceAccountStatus(
    val type: RecurrenceStatusType,
    val description: String,
    val icon: String,
    val color: RecurrenceColorType?
) : Parcelable {
    @Keep
    enum class RecurrenceStatusType {
        @SerializedName("disabled")
        DISABLED,

        @SerializedName("delays")
        DELAYS,

        @SerializedName("unconsented")
        UNCONSENTED,

        @SerializedName("unconsented_blocked")
        UNCONSENTED_BLOCKED,
    }

    @Keep
    enum class RecurrenceColorType {
        @SerializedName("success")
        SUCCESS,

        @SerializedName("warning")
        WARNING,

        @SerializedName("error")
        ERROR,
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(description)
        out.writeString(icon)
        // Presence flag for the optional color, followed by its name
        if (color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(color.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceAccountStatus> = RecurrenceAccountStatusCreator()
    }
}
