/*
 * Parcelable model for a block-card screen: a title read from JSON key text_1, a Link button and a
 * submit label. writeToParcel and CREATOR must keep the same order of title, button and label,
 * because the button's fields are written inline by Link's own writeToParcel and read back by
 * Link.CREATOR.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
class BlockCard(
    @SerializedName("text_1") val title: String,
    val button: Link,
    val submitLabel: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        button.writeToParcel(dest, 0)
        dest.writeString(submitLabel)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockCard> {
            override fun createFromParcel(parcel: Parcel) =
                BlockCard(parcel.readString(), Link.CREATOR.createFromParcel(parcel), parcel.readString())

            override fun newArray(size: Int): Array<BlockCard?> = arrayOfNulls(size)
        }
    }
}
