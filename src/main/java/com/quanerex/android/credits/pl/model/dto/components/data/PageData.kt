/*
 * Parcelable model for one onboarding page: a background colour, an image, a title and subtitle,
 * up to three optional buttons and tracking data. writeToParcel and PageDataCreator must use
 * exactly the same field order. Each button is preceded by a presence flag, so null buttons take
 * only one int.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.ButtonComponent
import com.quanerex.android.fluxclient.model.entities.components.ComponentType
import com.quanerex.android.fluxclient.model.entities.track.Track

@ComponentType("prepe_onboarding_page_component")
@Model
data class PageData(
    val backgroundColor: String?,
    val image: String?,
    val title: String?,
    val subtitle: String?,
    val primaryButton: ButtonComponent?,
    private val secondaryButton: ButtonComponent?,
    private val optionalButton: ButtonComponent?,
    val track: Track?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Presence flag pattern: write 1 followed by the button's own fields, or write 0 and
        // nothing else. The reader treats any nonzero flag as present.
        if (primaryButton != null) {
            dest.writeInt(1)
            // Buttons are written with flags 0, while track receives the caller's flags.
            primaryButton.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (secondaryButton != null) {
            dest.writeInt(1)
            secondaryButton.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (optionalButton != null) {
            dest.writeInt(1)
            optionalButton.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable also records the class name and accepts null, so readParcelable can
        // restore either case.
        dest.writeParcelable(track, flags)
    }

    class PageDataCreator : Parcelable.Creator<PageData> {
        override fun createFromParcel(source: Parcel): PageData {
            // Kotlin evaluates the arguments left to right, which matches the write order.
            // Reordering the constructor parameters would misread the parcel. For example, with
            // only a primary button the stream holds 1, the button, 0, 0, then the track.
            return PageData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) ButtonComponent.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) ButtonComponent.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) ButtonComponent.CREATOR.createFromParcel(source) else null,
                source.readParcelable(PageData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageData> = PageDataCreator()
    }
}
