/*
 * Wraps an optional PolycardHighlightCountdownDTO as a PolycardComponentDTO and makes it
 * parcelable. Its whole parcel form is one int presence flag. When that flag is 1, the nested
 * DTO's own fields follow, written by its writeToParcel and read back by its CREATOR.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.highlightcountdown

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

@Model
data class PolycardHighlightCountdownComponentDTO(
    val highlightCountdown: PolycardHighlightCountdownDTO?

) : PolycardComponentDTO() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardHighlightCountdownComponentDTO> =
            object : Parcelable.Creator<PolycardHighlightCountdownComponentDTO> {
                override fun createFromParcel(source: Parcel): PolycardHighlightCountdownComponentDTO =
                    PolycardHighlightCountdownComponentDTO(
                        source.readInt().let { if (it == 0) null else PolycardHighlightCountdownDTO.CREATOR.createFromParcel(source) }
                    )

                override fun newArray(size: Int): Array<PolycardHighlightCountdownComponentDTO?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    /**
     * Only the nested DTO is written, and nothing from PolycardComponentDTO goes into the parcel
     * here, so createFromParcel rebuilds this class from the flag and the nested fields alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (highlightCountdown == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            highlightCountdown.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "PolycardHighlightCountdownComponentDTO(highlightCountdown=$highlightCountdown)"
    }
}
