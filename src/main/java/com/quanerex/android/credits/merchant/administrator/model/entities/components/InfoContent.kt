/*
 * Pairs a text with an image string under the component type "info", parcelled as two strings with
 * the text first.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType(type = "info")
data class InfoContent(
    val text: String,
    val image: String
) : Parcelable {
    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with (parcel) {
        writeString(text)
        writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoContent> = InfoContentCreator()
    }

    class InfoContentCreator : Parcelable.Creator<InfoContent> {
        /**
         * The first string read becomes text and the second becomes image, mirroring
         * writeToParcel. Both sides must keep the same order.
         */
        override fun createFromParcel(source: Parcel) =
            InfoContent(source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<InfoContent>(size)
    }
}
