/*
 * Holds one onboarding page's image id, texts and named components, and flattens them into an
 * Android Parcel and back. writeToParcel and OnboardingPageCreator.createFromParcel must agree on
 * the order: four strings, then a component count, then that many key/component pairs.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component

@Model
data class OnboardingPage(
    val imageId: String,
    val primaryText: String,
    val secondaryText: String?,
    val bodyText: String?,
    val components: HashMap<String, Component>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.imageId)
        parcel.writeString(this.primaryText)
        parcel.writeString(this.secondaryText)
        parcel.writeString(this.bodyText)
        // The count comes first so the reader knows how many pairs follow; e.g. two components
        // write 2, then key, component, key, component.
        parcel.writeInt(this.components.size)
        for ((key, value) in this.components) {
            parcel.writeString(key)
            parcel.writeParcelable(value, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingPage> = OnboardingPageCreator()
    }

    class OnboardingPageCreator : Parcelable.Creator<OnboardingPage> {

        override fun createFromParcel(parcel: Parcel): OnboardingPage {
            // The strings are passed on by position in write order, so the first one read fills
            // imageId, whatever the local names say.
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val image = parcel.readString()
            val content = parcel.readString()
            val size = parcel.readInt()
            val components = HashMap<String, Component>(size).also { hashMap ->
                repeat(size) {
                    // OnboardingPage's class loader lets readParcelable find the concrete
                    // Component class.
                    hashMap[parcel.readString()] = parcel.readParcelable<Component>(OnboardingPage::class.java.classLoader)
                }
            }
            return OnboardingPage(title, subtitle, image, content, components)
        }

        override fun newArray(size: Int): Array<OnboardingPage?> {
            return arrayOfNulls(size)
        }
    }
}
