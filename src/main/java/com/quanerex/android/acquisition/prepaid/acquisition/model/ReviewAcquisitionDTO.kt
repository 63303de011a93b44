/*
 * Holds texts, an address, optional terms, a modal and a submit label, filled by Gson from the
 * JSON keys shown, and writes them to a Parcel in a fixed order that the CREATOR must read back in
 * exactly the same order.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReviewAcquisitionDTO(
    @SerializedName("text_1") val text1: String,
    @SerializedName("text_2") val text2: String?,
    @SerializedName("address") var address: Address,
    @SerializedName("address_link_label") val addressLinkLabel: String,
    @SerializedName("tyc") val tyc: TermsConditionsDTO?,
    @SerializedName("modal") val modal: Modal,
    @SerializedName("submit_label") val submitLabel: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(text1)
        out.writeString(text2)
        address.writeToParcel(out, i)
        out.writeString(addressLinkLabel)
        // A 0 or 1 flag goes before the nullable terms so the reader knows whether a
        // TermsConditionsDTO follows; text2 needs no flag because writeString accepts null.
        if (tyc == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tyc.writeToParcel(out, i)
        }
        modal.writeToParcel(out, i)
        out.writeString(submitLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAcquisitionDTO> = ReviewAcquisitionDTOCreator()
    }
}
