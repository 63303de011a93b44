/*
 * Wraps an ad template with an optional print threshold and parcels them as the template's own
 * layout followed by a 0/1 flag. When the flag is 1, the threshold's layout follows it. The class
 * is also Serializable.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AdnTemplateWrapper(
    val adnTemplate: AdnTemplate,
    val printThreshold: PrintThreshold? = null
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdnTemplateWrapper> = AdnTemplateWrapperCreator
    }

    object AdnTemplateWrapperCreator : Parcelable.Creator<AdnTemplateWrapper> {
        override fun createFromParcel(parcel: Parcel): AdnTemplateWrapper {
            // The template is read first with no flag, matching writeToParcel, so it is always
            // present on the wire.
            return AdnTemplateWrapper(
                adnTemplate = AdnTemplate.CREATOR.createFromParcel(parcel),
                printThreshold = if (parcel.readInt() == 0) null else PrintThreshold.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AdnTemplateWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        adnTemplate.writeToParcel(parcel, flags)
        // Presence flag precedes the optional threshold
        printThreshold
            ?.let {
                writeInt(1)
                // The threshold's bytes directly follow the flag 1, so its creator reads from the
                // same position.
                it.writeToParcel(parcel, flags)
            }
            ?: writeInt(0)
    }
}
