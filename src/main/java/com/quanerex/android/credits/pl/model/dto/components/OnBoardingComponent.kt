/*
 * Groups a background color, optional primary and secondary buttons and an optional list of pages,
 * and writes them to an Android Parcel. Each button sits behind a 0/1 presence flag and then
 * delegates to its own writeToParcel, so the button's data is nested in place inside this parcel.
 * Unlike the sibling data classes, this is a plain class with no generated equals or copy.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.OnBoardingPageData

@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "page_view_component")
@Model
class OnBoardingComponent (
    val backgroundColor: String?,
    val primaryButton: OnBoardingButtonComponent?,
    val secondaryButton: OnBoardingButtonComponent?,
    val pages: List<OnBoardingPageData>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingComponent> = p()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(backgroundColor)

            if (primaryButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                primaryButton.writeToParcel(this, flags)
            }

            if (secondaryButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondaryButton.writeToParcel(this, flags)
            }

            if (pages == null) {
                writeInt(0)
            } else {
                // Presence flag, then the list size, then each page
                writeInt(1)
                // For two pages the output is 1, 2, then both pages' data. An empty list writes 1,
                // 0 and no pages, which stays distinct from null's single 0.
                writeInt(pages.size)
                for (page in pages) {
                    page.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
