/*
 * Carries an error message component made of background colour, image, title and subtitle strings
 * plus a button. writeToParcel writes them to a Parcel in declaration order, and CREATOR reads
 * them back in that order.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "error_message_component")
data class ErrorMessageComponent(
    val backgroundColor: String,
    val image: String,
    val title: String,
    val subtitle: String,
    val optionalButton: ButtonComponent
) : BaseComponentData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(subtitle)
        // The button writes its fields inline instead of as a nested Parcelable, so they follow
        // the subtitle directly and must be read back at this position.
        optionalButton.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorMessageComponent> =
            ErrorMessageComponentCreator()
    }
}
