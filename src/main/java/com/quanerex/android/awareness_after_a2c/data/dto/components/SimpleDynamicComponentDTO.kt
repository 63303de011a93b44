/*
 * Wraps a single AppearanceDTO and parcels nothing of its own, so its Parcel layout is exactly the
 * appearance's count-then-children layout.
 */
package com.quanerex.android.awareness_after_a2c.data.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SimpleDynamicComponentDTO(
    val appearance: AppearanceDTO
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Calls writeToParcel directly rather than writeParcelable, so no class name is written
        // and createFromParcel must use AppearanceDTO.CREATOR to read it back.
        this.appearance.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SimpleDynamicComponentDTO> {
        override fun createFromParcel(parcel: Parcel): SimpleDynamicComponentDTO {
            return SimpleDynamicComponentDTO(AppearanceDTO.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SimpleDynamicComponentDTO?> {
            return arrayOfNulls(size)
        }
    }

}
