package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class DebinV2ReviewAndConfirmResponse(

    @SerializedName("bank_name")
    val bankName: String,

    val type: String,

    val number: String,

    @SerializedName("account_type")
    val accountType: String,

    @SerializedName("icon_url")
    val iconUrl: String,

    @SerializedName("feedback_url")
    val feedBackUrl: String?,

    val reasons: List<Reason>,

    val movements: List<Movement>?,

    val reauthId: String?,

    val productId: String?,

    val iconFooter: String?,

    val frequency: Frequency?,

    @SerializedName("amount_content_description_key")
    val amountContentDescriptionKey: String?,

    @SerializedName("origin_content_description_key")
    val originContentDescriptionKey: String?,

    @SerializedName("edit_amount_content_description_key")
    val editAmountContentDescriptionKey: String?,

    @SerializedName("edit_origin_content_description_key")
    val editOriginContentDescriptionKey: String?,

    @SerializedName("edit_reason_content_description_key")
    val editReasonContentDescriptionKey: String?
) {
    @Keep
    @Generated
    data class Reason(
        val id: String,
        val description: String,
        @SerializedName("content_description")
        val contentDescription: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(description)
            parcel.writeString(contentDescription)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reason> = object : Parcelable.Creator<Reason> {
                override fun createFromParcel(parcel: Parcel): Reason {
                    return Reason(parcel)
                }

                override fun newArray(size: Int): Array<Reason?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    @Generated
    data class Movement(
        val description: String,
        val amount: String,
    )

    @Keep
    @Generated
    data class Frequency(
        val icon: String?,
        val title: String?,
        val description: String?,
        @SerializedName("content_description")
        val contentDescription: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(contentDescription)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Frequency> = object : Parcelable.Creator<Frequency> {
                override fun createFromParcel(parcel: Parcel): Frequency {
                    return Frequency(parcel)
                }

                override fun newArray(size: Int): Array<Frequency?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
