/*
 * Holds an onboarding page-view component's background color, two optional buttons and its pages,
 * and copies them into an Android Parcel and back. createFromParcel reads the values in the order
 * writeToParcel writes them, and the page list is stored as a count followed by each page.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@ComponentUiType(uiType = "page_view_component")
@Model
class OnBoardingComponent(
    val backgroundColor: String?,
    val primaryButton: ButtonAction?,
    val secondaryButton: ButtonAction?,
    val pages: List<OnBoardingPageData>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingComponent> =
            object : Parcelable.Creator<OnBoardingComponent> {
                override fun createFromParcel(source: Parcel): OnBoardingComponent {
                    val backgroundColor = source.readString()
                    // readParcelable resolves the class name that writeParcelable stored, using
                    // this class's loader, and yields null when a null button was written, which
                    // matches the nullable fields.
                    val primaryButton =
                        source.readParcelable<ButtonAction>(OnBoardingComponent::class.java.classLoader)
                    val secondaryButton =
                        source.readParcelable<ButtonAction>(OnBoardingComponent::class.java.classLoader)
                    val pageCount = source.readInt()
                    val pages = ArrayList<OnBoardingPageData>(pageCount)
                    var index = 0
                    while (index != pageCount) {
                        // Pages are written through their own writeToParcel without a class name,
                        // so they are rebuilt directly through OnBoardingPageData.CREATOR and no
                        // page entry can be null.
                        pages.add(OnBoardingPageData.CREATOR.createFromParcel(source))
                        index++
                    }
                    return OnBoardingComponent(backgroundColor, primaryButton, secondaryButton, pages)
                }

                // Lets Parcel build typed arrays of this class, with every slot starting as null.
                override fun newArray(size: Int): Array<OnBoardingComponent?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(backgroundColor)
        writeParcelable(primaryButton, flags)
        writeParcelable(secondaryButton, flags)
        writeInt(pages.size)
        for (page in pages) {
            page.writeToParcel(this, flags)
        }
    }
}
