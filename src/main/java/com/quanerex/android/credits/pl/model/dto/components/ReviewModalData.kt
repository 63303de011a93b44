/*
 * Holds the modal's title, subtitle, colours, icon and a list of string maps for its lines, tagged
 * with the show_modal_component UI type. It writes them to a Parcel in declaration order for
 * CREATOR to read back.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "show_modal_component")
@Model
data class ReviewModalData(
    val title: String,
    val lines: List<LinkedTreeMap<String, String>>,
    val boxColor: String,
    val subtitle: String,
    val backgroundColor: String,
    val icon: String
) : BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewModalData> = ReviewModalDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeInt(lines.size)
        // Each line map goes through Java serialization, which LinkedTreeMap supports, after the
        // count above; two lines give 2, map, map.
        lines.forEach { writeSerializable(it) }
        writeString(boxColor)
        writeString(subtitle)
        writeString(backgroundColor)
        writeString(icon)
    }
}
