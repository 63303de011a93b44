/*
 * Holds four required strings for an icon, background color, title and subtitle, and writes them
 * to an Android Parcel in that fixed order with no presence flags, since none of them is nullable.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData

@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "prepe_card_component")
@Model
data class ReviewDateCardComponent(
    val icon: String,
    val backgroundColor: String,
    val title: String,
    val subtitle: String
) : BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewDateCardComponent> = r()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // If the reading side keeps its order, reordering these writes would shift every value
            // read back; for example, title would be read as backgroundColor.
            writeString(icon)
            writeString(backgroundColor)
            writeString(title)
            writeString(subtitle)
        }
    }
}
