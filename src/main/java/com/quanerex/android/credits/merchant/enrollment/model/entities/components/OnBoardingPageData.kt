/*
 * Carries the title, image, texts, colour and button actions of an onboarding page and flattens
 * them into an Android Parcel and back. writeToParcel and the private Parcel constructor must walk
 * the fields in the same order, with the nullable action list written as a presence flag, then a
 * size, then each element.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@Model
data class OnBoardingPageData(
    val title: String?,
    val image: String?,
    val body: String?,
    val subtitle: String?,
    val backgroundColor: String?,
    val actions: List<ButtonAction>?
) : Parcelable {
    /**
     * Rebuilds the page by reading exactly what writeToParcel wrote, so changing the order on
     * either side shifts every read that follows.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null list; otherwise the size and the elements follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ButtonAction?>(size)
            repeat(size) {
                // This class's loader resolves the ButtonAction type that writeParcelable recorded
                // ahead of each element.
                list.add(parcel.readParcelable(OnBoardingPageData::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            list as List<ButtonAction>
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(image)
            writeString(body)
            writeString(subtitle)
            writeString(backgroundColor)
            // For example, two actions write 1, 2 and then both elements, while an empty list
            // writes 1, 0 and reads back as an empty list rather than null.
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(actions.size)
                for (action in actions) {
                    writeParcelable(action, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Android finds it as the static CREATOR field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OnBoardingPageData> {
        override fun createFromParcel(parcel: Parcel): OnBoardingPageData {
            return OnBoardingPageData(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingPageData?> {
            return arrayOfNulls(size)
        }
    }
}
