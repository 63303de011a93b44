/*
 * Holds one story's content: an optional call-to-action, an asset, a background colour and
 * optional top and bottom wording, and flattens it to an Android Parcel. The asset's isLottie flag
 * decides whether its single resource is listed as a Lottie or an image resource. writeToParcel
 * and the creator must use the same field order: cta, asset, colour, top wording, bottom wording.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class V1StoryContent(
    val cta: Cta?,
    val asset: Asset,
    val backgroundColor: String,
    val topWording: Wording?,
    val bottomWording: Wording?
) : StoryContent() {

    override fun describeContents() = 0

    /**
     * Exactly one of the two lists holds asset.asset, and the other is empty.
     */
    override val imageResources: List<String> get() = if (asset.isLottie) emptyList() else listOf(asset.asset)
    override val lottieResources: List<String> get() = if (asset.isLottie) listOf(asset.asset) else emptyList()

    // Optional values are preceded by a 0/1 presence marker
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cta == null) dest.writeInt(0) else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }

        // Asset and background colour are non-null, so they are written without a marker.
        asset.writeToParcel(dest, flags)
        dest.writeString(backgroundColor)

        if (topWording == null) dest.writeInt(0) else {
            dest.writeInt(1)
            topWording.writeToParcel(dest, flags)
        }

        if (bottomWording == null) dest.writeInt(0) else {
            dest.writeInt(1)
            bottomWording.writeToParcel(dest, flags)
        }
    }

    companion object {

        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<V1StoryContent> = V1StoryContentCreator()
    }

    class V1StoryContentCreator : Parcelable.Creator<V1StoryContent> {
        /**
         * Kotlin evaluates arguments left to right, so each marker is read just before its
         * optional value, in write order.
         */
        override fun createFromParcel(parcel: Parcel) = V1StoryContent(
            if (parcel.readInt() == 0) null else Cta.CREATOR.createFromParcel(parcel),
            Asset.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Wording.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Wording.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<V1StoryContent?> = arrayOfNulls(size)
    }
}
