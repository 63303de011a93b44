/*
 * Describes a server-driven UI component of type "congrats_realestate_component" with a single id,
 * written to a Parcel by writeToParcel and rebuilt through CREATOR.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "congrats_realestate_component")
data class CongratsRealestateComponent(
    val id: String
) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is the only value written, so the matching read takes exactly one string.
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsRealestateComponent> =
            CongratsRealestateComponentCreator()
    }
}
