/*
 * Represents the "primary_banner" component, made of a text, an Action and an optional arrow icon
 * name, and carries it across an Android Parcel. writeToParcel and PrimaryBannerCreator agree on
 * the order text, action, arrowIcon. The companion CREATOR hands each read to a new
 * PrimaryBannerCreator.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType("primary_banner")
data class PrimaryBanner(
    val text: String,
    val action: Action,
    val arrowIcon: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(text)
        // The Action goes through writeParcelable, which stores its class name so readParcelable
        // can find the matching creator through the given class loader.
        dest.writeParcelable(action, flag)
        // writeString accepts null, so a missing arrow icon needs no separate flag and reads back
        // as null.
        dest.writeString(arrowIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PrimaryBannerCreator : Parcelable.Creator<PrimaryBanner> {
        override fun createFromParcel(parcel: Parcel): PrimaryBanner =
            PrimaryBanner(
                text = parcel.readString(),
                action = parcel.readParcelable(PrimaryBanner::class.java.classLoader),
                arrowIcon = parcel.readString()
            )

        override fun newArray(size: Int): Array<PrimaryBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrimaryBanner> {
        override fun createFromParcel(parcel: Parcel): PrimaryBanner {
            return PrimaryBannerCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<PrimaryBanner?> {
            return arrayOfNulls(size)
        }
    }
}
