/*
 * Describes one selectable address, read by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the CREATOR field exposes
 * AddressCreator to the platform to rebuild the object. Any reader must take the fields in that
 * same order.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.presentation.modal.core.MessageAddress
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Address(
    @SerializedName("value")
    var value: Int,
    @SerializedName("label")
    val label: Label,
    @SerializedName("selected")
    var selected: Boolean,
    @SerializedName("accurate")
    var accurate: Boolean,
    @SerializedName("message")
    val message: MessageAddress? = null,
    @SerializedName("edit_text")
    val editText: String = "",
    @SerializedName("edit_deeplink")
    val editDeeplink: String = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order is value, label, selected, accurate, message, editText, editDeeplink. Booleans are
     * written as 1 or 0, and the label writes its own strings inline rather than as a nested
     * parcelable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        label.writeToParcel(out, flags)
        out.writeInt(if (selected) 1 else 0)
        out.writeInt(if (accurate) 1 else 0)
        // MessageAddress goes through Java serialization, so it must be Serializable. A null
        // message is written as null.
        out.writeSerializable(message)
        out.writeString(editText)
        out.writeString(editDeeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }
}
