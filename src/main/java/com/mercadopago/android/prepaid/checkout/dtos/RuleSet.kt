/*
 * Holds a rule set's name, display name and modal content, written to a Parcel in that order and
 * read back in the same order by CREATOR. It is also written inline by Entity, so its layout here
 * decides how Entity's data continues.
 */
package com.mercadopago.android.prepaid.checkout.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.px.configuration.ModalContent

@Model
data class RuleSet(
    val name: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("modal_content") val modalContent: ModalContent? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        // writeParcelable records the class name before the content, so a null modalContent is
        // allowed and comes back as null on read.
        dest.writeParcelable(modalContent, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RuleSet> {
            override fun createFromParcel(parcel: Parcel) = RuleSet(
                parcel.readString(),    // name
                parcel.readString(),    // displayName
                parcel.readParcelable(RuleSet::class.java.classLoader)  // modalContent
            )

            override fun newArray(size: Int): Array<RuleSet?> = arrayOfNulls(size)
        }
    }
}
