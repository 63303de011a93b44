/*
 * Describes a paged onboarding component with an optional background color, two optional buttons
 * and a list of page data, and makes it Parcelable. Pages are not written as nested parcelables.
 * The list size goes first, then each OnBoardingPageData writes its own fields inline. CREATOR
 * must therefore read the count and call OnBoardingPageData.CREATOR exactly that many times, right
 * after the two buttons.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@Model
@ComponentUiType(uiType = "page_view_component")
internal class OnBoardingComponent(
    val backgroundColor: String?,
    val primaryButton: ButtonAction?,
    val secondaryButton: ButtonAction?,
    val pages: List<OnBoardingPageData>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeParcelable(primaryButton, flags)
        dest.writeParcelable(secondaryButton, flags)
        // Pages are written inline, preceded by their count.
        dest.writeInt(pages.size)
        pages.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OnBoardingComponent> {
        /**
         * The color and both buttons may be null, so they are read without !!. A count of 0 gives
         * an empty list, and a count of 3 gives three createFromParcel calls in sequence.
         */
        override fun createFromParcel(parcel: Parcel) = OnBoardingComponent(
            parcel.readString(),
            parcel.readParcelable(OnBoardingComponent::class.java.classLoader),
            parcel.readParcelable(OnBoardingComponent::class.java.classLoader), ArrayList<OnBoardingPageData>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(OnBoardingPageData.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<OnBoardingComponent?> {
            return arrayOfNulls(size)
        }
    }
}
