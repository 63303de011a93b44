/*
 * Wraps a list of LineValue rows for the prepe_data_card_component UI type and parcels it as a
 * count followed by each row, with CREATOR rebuilding it.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "prepe_data_card_component")
@Model
data class ReviewPrepeDataCardComponent(val lines: ArrayList<LineValue>) :
    BaseComponentData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewPrepeDataCardComponent> =
            ReviewPrepeDataCardComponentCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            lines.run {
                writeInt(size)
                forEach {
                    // Each row writes its own fields straight into the shared parcel with no
                    // length marker. The reader must therefore decode rows one after another,
                    // exactly count times.
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
}
