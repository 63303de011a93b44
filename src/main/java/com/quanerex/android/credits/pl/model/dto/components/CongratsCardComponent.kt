/*
 * Models a congratulations card registered under the congrats_card_component ui type. It holds
 * colors, title, subtitle, icon, a button and optional text alignments, and writes them into a
 * Parcel.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData

@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "congrats_card_component")
@Model
data class CongratsCardComponent(
    val backgroundColor: String,
    val title: String,
    val backgroundTopColor: String,
    val subtitle: String,
    val icon: String,
    val optionalButton: ButtonComponent,
    val titleAlignment: String?,
    val subtitleAlignment: String?
) : BaseComponentData() {

    override fun describeContents() = 0

    /**
     * Fields go out in declaration order, and the matching CREATOR has to read them in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(backgroundColor)
            writeString(title)
            writeString(backgroundTopColor)
            writeString(subtitle)
            writeString(icon)
            // The button is written inline through its own writeToParcel rather than
            // writeParcelable. No class name or null marker comes before its fields.
            optionalButton.writeToParcel(this, flags)
            // Both alignments are nullable, and writeString accepts null for them.
            writeString(titleAlignment)
            writeString(subtitleAlignment)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsCardComponent> = d()
    }
}
