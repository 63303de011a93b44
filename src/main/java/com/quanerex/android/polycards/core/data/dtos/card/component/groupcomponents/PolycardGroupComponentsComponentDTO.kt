/*
 * Wraps an optional group-components payload so a group can travel as a single card component
 * through an Android Parcel. writeToParcel writes a 1 or 0 presence flag and then lets the payload
 * write itself. createFromParcel reads the flag and hands the rest of the parcel to the payload's
 * creator.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.groupcomponents

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

/**
 * Unlike the other components here, groupComponents has no default value, so callers must pass it
 * explicitly, even when it is null.
 */
@Model
data class PolycardGroupComponentsComponentDTO(
    val groupComponents: PolycardGroupComponentsDataDTO?,
) : PolycardComponentDTO() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (groupComponents != null) {
            dest.writeInt(1)
            groupComponents.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PolycardGroupComponentsComponentDTO> {
        override fun createFromParcel(source: Parcel): PolycardGroupComponentsComponentDTO =
            PolycardGroupComponentsComponentDTO(
                if (source.readInt() != 0) {
                    PolycardGroupComponentsDataDTO.createFromParcel(source)
                } else {
                    null
                },
            )

        override fun newArray(size: Int): Array<PolycardGroupComponentsComponentDTO?> {
            return arrayOfNulls(size)
        }
    }
}
