/*
 * Carries one onboarding page's image id, three optional texts and an optional keyed map of
 * components, and flattens it into an Android Parcel and rebuilds it from one. writeToParcel and
 * OnboardingPageCreator.createFromParcel must handle the same fields in the same order: four
 * strings, a presence int, then the map. Each component is written by its own writeToParcel and
 * read back by Component.CREATOR, so those two must also stay in step.
 */
package com.quanerex.android.fluxclient.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component

@Model
data class OnboardingPage(
    val imageId: String?,
    val primaryText: String?,
    val secondaryText: String?,
    val bodyText: String?,
    val components: HashMap<String, Component>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingPage> = OnboardingPageCreator()
    }

    class OnboardingPageCreator : Parcelable.Creator<OnboardingPage> {
        override fun createFromParcel(`in`: Parcel): OnboardingPage {
            val imageId = `in`.readString()
            val primaryText = `in`.readString()
            val secondaryText = `in`.readString()
            val bodyText = `in`.readString()
            // Presence marker from writeToParcel: 0 means the map was null; any other value means
            // a size and that many key/component pairs follow.
            val flag = `in`.readInt()
            // Keys are stored exactly as read from the parcel
            var components: HashMap<String?, Component>? = null
            if (flag != 0) {
                val size = `in`.readInt()
                components = HashMap(size)
                for (i in 0 until size) {
                    components[`in`.readString()] = Component.CREATOR.createFromParcel(`in`)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return OnboardingPage(
                imageId,
                primaryText,
                secondaryText,
                bodyText,
                components as HashMap<String, Component>?
            )
        }

        override fun newArray(size: Int): Array<OnboardingPage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageId)
        dest.writeString(primaryText)
        dest.writeString(secondaryText)
        dest.writeString(bodyText)
        // Null and empty stay distinct: null writes only 0, while an empty map writes 1 then size
        // 0 and reads back as an empty map.
        if (components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(components.size)
            for (entry in components.entries) {
                dest.writeString(entry.key)
                entry.value.writeToParcel(dest, flags)
            }
        }
    }
}
