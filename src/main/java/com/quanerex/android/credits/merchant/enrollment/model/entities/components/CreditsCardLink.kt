/*
 * Carries the fields of a card link component and moves them through an Android Parcel.
 * writeToParcel writes title, link, body, action, icon and padding in one fixed order, and
 * CreditsCardLinkCreator reads them back in that same order, so any new field must be added at the
 * same position on both sides.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "credits_card_link")
data class CreditsCardLink(
        val title: String? = null,
        val link: String? = null,
        val body: String? = null,
        val action: Action? = null,
        val icon: AndesThumbnailModel? = null,
        val withPadding: Boolean? = null
) : Parcelable {
    companion object {
        /**
         * Android looks up this static field by name to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditsCardLink> = CreditsCardLinkCreator()
    }

    class CreditsCardLinkCreator : Parcelable.Creator<CreditsCardLink> {
        override fun createFromParcel(parcel: Parcel) = CreditsCardLink(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(CreditsCardLink::class.java.classLoader),
                parcel.readSerializable() as AndesThumbnailModel?,
                when (parcel.readInt()) {
                    // A zero flag means no padding value was written, so only one int is consumed
                    // and the result is null; any other flag is followed by a second int, for
                    // example flags 1 then 0 give false.
                    0 -> null
                    else -> parcel.readInt() != 0
                }
        )

        override fun newArray(size: Int): Array<CreditsCardLink?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(link)
        dest.writeString(body)
        dest.writeParcelable(action, flags)
        dest.writeSerializable(icon)
        when (withPadding) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (withPadding) 1 else 0)
            }
        }
    }
}
