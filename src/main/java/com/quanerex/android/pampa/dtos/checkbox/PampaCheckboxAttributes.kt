/*
 * Holds a checkbox's checked flag, label and state, read from JSON by Gson with the flag under the
 * is_checked key, and written to a Parcel in declaration order.
 */
package com.quanerex.android.pampa.dtos.checkbox

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PampaCheckboxAttributes(
    @SerializedName("is_checked") val checked: Boolean,
    val label: String,
    val state: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaCheckboxAttributes> = CheckboxAttributesCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // compareTo(false) yields 1 when checked and 0 otherwise, so the flag travels as an Int.
        writeInt(checked.compareTo(false))
        writeString(label)
        writeString(state)
    }
}
