/*
 * Represents a template placeholder that carries an optional mutable fetch listener and parcels
 * only that listener, using Parcel's generic value encoding.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AdnTemplateShimmerFetch(
    var fetchListener: AdnFetchListener? = null
) : AdnTemplateBase(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The listener must be null or a type that writeValue supports, such as Parcelable or
        // Serializable; any other type throws while writing.
        dest.writeValue(fetchListener)
    }

    class ShimmerFetchCreator : Parcelable.Creator<AdnTemplateShimmerFetch> {
        override fun createFromParcel(parcel: Parcel): AdnTemplateShimmerFetch {
            return AdnTemplateShimmerFetch(
                parcel.readValue(AdnTemplateShimmerFetch::class.java.classLoader) as AdnFetchListener?
            )
        }

        override fun newArray(size: Int): Array<AdnTemplateShimmerFetch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdnTemplateShimmerFetch> = ShimmerFetchCreator()
    }
}
