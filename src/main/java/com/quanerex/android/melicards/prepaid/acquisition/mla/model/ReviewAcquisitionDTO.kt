/*
 * Holds the review step's JSON payload and is also Parcelable, so it can be passed between Android
 * components. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them: text1, text2, address, addressLinkLabel, an optional tyc, modal, submitLabel.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mla.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Address
import com.quanerex.android.melicards.prepaid.acquisition.model.Modal
import com.quanerex.android.melicards.prepaid.acquisition.model.TermsConditionsDTO

@Model
data class ReviewAcquisitionDTO(
    @SerializedName("text_1")
    val text1: String,
    @SerializedName("text_2")
    val text2: String?,
    @SerializedName("address")
    var address: Address,
    @SerializedName("address_link_label")
    val addressLinkLabel: String,
    @SerializedName("tyc")
    val tyc: TermsConditionsDTO?,
    @SerializedName("modal")
    val modal: Modal,
    @SerializedName("submit_label")
    val submitLabel: String
) : Parcelable {

    /**
     * text2 is read without !! because it may be null, while the other strings throw if the parcel
     * holds null at their position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        Address.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() != 0) TermsConditionsDTO.CREATOR.createFromParcel(parcel) else null,
        Modal.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(text1)
        writeString(text2)
        address.writeToParcel(parcel, 0)
        parcel.writeString(addressLinkLabel)
        // A 1 or 0 flag comes before tyc so the reader knows whether a TermsConditionsDTO follows;
        // for example, a null tyc writes only the 0.
        tyc?.let {
            writeInt(1)
            it.writeToParcel(this, 0)
        } ?: writeInt(0)
        modal.writeToParcel(this, 0)
        writeString(submitLabel)
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReviewAcquisitionDTO> {
        override fun createFromParcel(parcel: Parcel) = ReviewAcquisitionDTO(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ReviewAcquisitionDTO?>(size)
    }
}
