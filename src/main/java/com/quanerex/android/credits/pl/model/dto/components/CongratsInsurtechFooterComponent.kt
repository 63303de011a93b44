/*
 * Carries up to two buttons and a text link for a footer component and writes them into a Parcel.
 * Each of the three fields is optional, so writeToParcel first writes an int flag, 0 for absent or
 * 1 for present. Only a present field is followed by that component's own parcel data. The CREATOR
 * has to read the flags and payloads back in the same order.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "congrats_insurtech_footer_component")
data class CongratsInsurtechFooterComponent(

    /**
     * The congrats insurtech first button.
     */
    val firstButton: ButtonComponent?,

    /**
     * The congrats insurtech second button.
     */
    val secondButton: ButtonComponent?,

    /**
     * The congrats insurtech text link.
     */
    val textLink: TextLinkComponent?

) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {

            // With only secondButton set, the output is 0, then 1 and its payload, then 0.
            if (firstButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                firstButton.writeToParcel(dest, flags)
            }

            if (secondButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondButton.writeToParcel(dest, flags)
            }
            if (textLink == null) {
                writeInt(0)
            } else {
                writeInt(1)
                textLink.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsInsurtechFooterComponent> = CongratsInsurtechFooterComponentCreator()
    }
}
