/*
 * Describes one story asset: a type tag, the asset value and an optional accessibility text,
 * carried through Java serialization or an Android Parcel. The type stays private and is exposed
 * only through isLottie.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Asset(
    private val type: String,
    val asset: String,
    val accessibility: String?
) : Parcelable, Serializable {

    /**
     * The match is exact and case-sensitive, so a type of "Lottie" or "LOTTIE" yields false.
     */
    val isLottie get() = type == LOTTIE

    override fun toString() = "Asset(type=$type, asset=$asset, accessibility=$accessibility)"

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
       if (javaClass != other?.javaClass) return false

       other as Asset

        if (type != other.type) return false
        if (asset != other.asset) return false
        if (accessibility != other.accessibility) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + asset.hashCode()
        // A null accessibility adds 0 to the hash, which agrees with equals treating two nulls as
        // equal.
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The field order here must match the reads in CREATOR: type, then asset, then
            // accessibility. Accessibility may be written as null and is read back as null.
            writeString(type)
            writeString(asset)
            writeString(accessibility)
        }
    }

    companion object {
        private const val serialVersionUID = 1L
        private const val LOTTIE = "lottie"

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Asset> {
                override fun createFromParcel(parcel: Parcel) = Asset(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Asset>(size)
            }
    }
}
