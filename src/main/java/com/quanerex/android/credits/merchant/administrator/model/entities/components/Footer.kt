/*
 * Holds a footer's single text under the component type "footer" and passes it through a Parcel as
 * one string.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType(type = "footer")
data class Footer(
    val text: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The expression body returns writeString's Unit, so it matches the override without an
     * explicit type. FooterCreator reads the one string back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(text)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Footer> = FooterCreator()
    }

    class FooterCreator : Parcelable.Creator<Footer> {
        override fun createFromParcel(source: Parcel) = Footer(source.readString())
        override fun newArray(size: Int) = arrayOfNulls<Footer>(size)
    }
}
