/*
 * Models a congratulations card registered under the congrats_button_component ui type that holds
 * one primary button.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData

@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "congrats_button_component")
@Model
class CongratsButtonCardComponent(
    val primaryButton: ButtonComponent
) : BaseComponentData() {

    override fun describeContents() = 0

    /**
     * Only the button's fields get written, so this card's parcel layout is exactly a
     * ButtonComponent's layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        primaryButton.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsButtonCardComponent> = c()
    }
}
