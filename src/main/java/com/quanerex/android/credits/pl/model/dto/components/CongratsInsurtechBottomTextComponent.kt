package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "congrats_bottom_text_component")
data class CongratsInsurtechBottomTextComponent(

    /**
     * The congrats insurtech bottom text font size.
     */
    val textFontSize: String,

    /**
     * The congrats insurtech bottom text text alignment.
     */
    val textAlignment: String,

    /**
     * The congrats insurtech bottom text.
     */
    val text: String,

    /**
     * The congrats insurtech bottom text font style.
     */
    val textFontStyle: String,

    /**
     * Whether the congrats insurtech bottom text has padding.
     */
    val withPadding: Boolean

) : BaseComponentData() {

    override fun describeContents(): Int = 0

    /**
     * The creator must read these back in this same order and with the same types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(textFontSize)
            writeString(textAlignment)
            writeString(text)
            writeString(textFontStyle)
            // The Boolean travels as an Int, 1 for true and 0 for false, so the matching read must
            // consume an Int at this position.
            writeInt(if (withPadding) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsInsurtechBottomTextComponent> =
            CongratsInsurtechBottomTextComponentCreator()
    }
}
