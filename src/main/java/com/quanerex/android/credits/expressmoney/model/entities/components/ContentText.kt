/*
 * Parcels a single text value as one string and rebuilds it through the creator exposed as
 * CREATOR.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType= "content_text")
@Model
data class ContentText (val text: String) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentText> = ContentTextCreator()
    }

    class ContentTextCreator : Parcelable.Creator<ContentText> {
        /**
         * The !! relies on writeToParcel having written the non-null text as the only field, so a
         * round trip never yields null.
         */
        override fun createFromParcel(parcel: Parcel): ContentText = ContentText(parcel.readString()!!)

        override fun newArray(size: Int): Array<ContentText?> = arrayOfNulls(size)
    }
}
