package com.quanerex.android.da_management.features.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
@StabilityInferred(parameters = 0)
@Model
data class AccountDataResponse(
    val fields: List<AccDataField>?,
    @SerializedName("share_data") val shareData: String?,
    val redirect: String?,
    @SerializedName("help_link") val helpLink: String,
    @SerializedName("tax_gmf") val taxGmf: Boolean?,
    @SerializedName("tax_gmf_info_deeplink") val taxGmfInfoDeeplink: String?,
    @SerializedName("operation_id") val operationId: String?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("limits_title") val limitsTitle: String?,
    @SerializedName("limits_description") val limitsDescription: String?,
    @SerializedName("limits_action_text") val limitsActionText: String?,
    @SerializedName("limits_icon") val limitsIcon: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountDataResponse> {
        override fun createFromParcel(parcel: Parcel): AccountDataResponse {
            // Nullable values are preceded by a presence flag (0 = null)
            val fields = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AccDataField>(size)
                for (index in 0 until size) {
                    list.add(AccDataField.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val shareData = parcel.readString()
            val redirect = parcel.readString()
            val helpLink = parcel.readString()!!
            val taxGmf = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return AccountDataResponse(
                fields,
                shareData,
                redirect,
                helpLink,
                taxGmf,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val fields = fields
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fields.size)
            for (field in fields) {
                field.writeToParcel(dest, flags)
            }
        }
        dest.writeString(shareData)
        dest.writeString(redirect)
        dest.writeString(helpLink)
        val taxGmf = taxGmf
        if (taxGmf == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (taxGmf) 1 else 0)
        }
        dest.writeString(taxGmfInfoDeeplink)
        dest.writeString(operationId)
        dest.writeString(banner)
        dest.writeString(limitsTitle)
        dest.writeString(limitsDescription)
        dest.writeString(limitsActionText)
        dest.writeString(limitsIcon)
    }

    override fun describeContents(): Int {
        return 0
    }
}
