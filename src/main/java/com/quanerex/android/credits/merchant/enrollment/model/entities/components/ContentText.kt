/*
 * Wraps one text string for the content_text component type; writeToParcel stores only that
 * string, and ContentTextCreator reads it back as the sole value to rebuild the object.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "content_text")
data class ContentText(
    val text: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.text)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentText> = ContentTextCreator()

    }
}
