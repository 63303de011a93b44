/*
 * Carries one title and parcels it as a single string, which the CREATOR reads back from the same
 * position.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData

@Model
@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "step_title_component")
data class StepTitleComponent(
    val title: String
): BaseComponentData() {

    companion object CREATOR : Parcelable.Creator<StepTitleComponent> {
        /**
         * The non-null assertion throws if the parcel holds a null string here; writeToParcel does
         * not write one, because title is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = StepTitleComponent(parcel.readString()!!)

        override fun newArray(size: Int): Array<StepTitleComponent?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }
}
