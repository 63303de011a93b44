/*
 * Holds one onboarding page's image reference, texts and named child components, and moves it
 * across an Android Parcel. The private Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them: image, primary text, secondary text, body text, then a count
 * followed by key/component pairs. The CREATOR companion sends createFromParcel into that
 * constructor.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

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

    /**
     * imageId and primaryText are non-null, so a parcel holding null at either position throws
     * through the !! check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            HashMap<String, Component>(size).apply {
                // The map is presized to the written count and then reads that many pairs. A count
                // of 2 reads key, component, key, component, and a count of 0 skips the loop and
                // leaves the map empty.
                repeat(size) {
                    put(
                        parcel.readString()!!,
                        parcel.readParcelable<Component>(OnboardingPage::class.java.classLoader)!!
                    )
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(bodyText)
        parcel.writeInt(components.size)
        components.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeParcelable(it.value, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnboardingPage> {
        override fun createFromParcel(parcel: Parcel): OnboardingPage {
            return OnboardingPage(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingPage?> {
            return arrayOfNulls(size)
        }
    }
}
