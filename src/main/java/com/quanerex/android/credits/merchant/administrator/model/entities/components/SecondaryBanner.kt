/*
 * Holds the two texts, the action and the arrow icon of a "secondary_banner" component and turns
 * them into an Android Parcel and back. writeToParcel and ParcelCreator must handle the fields in
 * the same order.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

/**
 * "secondary_banner" type
 */
@ComponentType(
    type = "secondary_banner"
)
@Model
data class SecondaryBanner(
    val primaryText: String,
    val secondaryText: String,
    val action: Action,
    val arrowIcon: String
) : Parcelable {

    /**
     * Fields go out in constructor order: two strings, then the action, then the arrow icon. The
     * action is written with writeParcelable, which stores its class name, so the reader needs a
     * class loader to rebuild it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primaryText)
        dest.writeString(secondaryText)
        dest.writeParcelable(action, flags)
        dest.writeString(arrowIcon)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SecondaryBanner> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SecondaryBanner> {
        override fun createFromParcel(source: Parcel): SecondaryBanner {
            return SecondaryBanner(
                source.readString(),
                source.readString(),
                source.readParcelable(SecondaryBanner::class.java.classLoader),
                source.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<SecondaryBanner>(size)
    }


}
