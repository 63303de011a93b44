/*
 * Wraps one step title tied by annotation to the step_title_component ui type and parcels it for
 * CREATOR; unlike the other component data here, it does not extend BaseComponentData.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "step_title_component")
@Model
data class StepTitleData(
    val title: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepTitleData> = StepTitleDataCreator()
    }
}
