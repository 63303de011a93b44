/*
 * Parcelable step description with a background color, three lists (assets, hardcoded assets and
 * button actions), settings for laying out the actions, three flags and an optional loading asset.
 * writeToParcel writes the fields in a fixed sequence. StepViewModelCreator.createFromParcel reads
 * them back in exactly that sequence. Any field that is added, removed or reordered must be
 * changed in both methods together.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
open class StepViewModel(
    var backgroundColor: String? = null,
    var assets: List<Asset> = ArrayList(),
    var hardcodedAssets: List<Asset> = ArrayList(),
    var actions: List<ButtonActionModel> = ArrayList(),
    var actionsStack: String? = null,
    var actionsSpace: Int = 8,
    var clearPreviousActions: Boolean = false,
    var showCarousel: Boolean = false,
    var isError: Boolean = false,
    var loadingAsset: Asset? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepViewModel> = StepViewModelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)

        // Each list is written as its size followed by its items.
        dest.writeInt(assets.size)
        for (asset in assets) {
            dest.writeParcelable(asset, flags)
        }
        dest.writeInt(hardcodedAssets.size)
        for (asset in hardcodedAssets) {
            dest.writeParcelable(asset, flags)
        }
        dest.writeInt(actions.size)
        for (action in actions) {
            dest.writeParcelable(action, flags)
        }

        dest.writeString(actionsStack)
        dest.writeInt(actionsSpace)
        // Each boolean is written as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt((if (clearPreviousActions) 1 else 0))
        dest.writeInt((if (showCarousel) 1 else 0))
        dest.writeInt((if (isError) 1 else 0))
        // The loading asset may be null and is written last, so the reader must also read it last.
        dest.writeParcelable(loadingAsset, flags)
    }

    override fun describeContents() = 0

    class StepViewModelCreator : Parcelable.Creator<StepViewModel> {
        /**
         * This suppresses the warning for the casts below, which turn the lists with nullable
         * elements into the declared non-null list types.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): StepViewModel {
            val backgroundColor = parcel.readString()
            val assetCount = parcel.readInt()
            // The list's capacity is the count just read, so a count of 0 gives an empty list.
            // Elements are nullable because readParcelable returns a nullable value.
            val assets = ArrayList<Asset?>(assetCount)
            for (i in 0 until assetCount) {
                assets.add(parcel.readParcelable<Asset>(StepViewModel::class.java.classLoader))
            }
            val hardcodedAssetCount = parcel.readInt()
            val hardcodedAssets = ArrayList<Asset?>(hardcodedAssetCount)
            for (i in 0 until hardcodedAssetCount) {
                hardcodedAssets.add(parcel.readParcelable<Asset>(StepViewModel::class.java.classLoader))
            }
            val actionCount = parcel.readInt()
            val actions = ArrayList<ButtonActionModel?>(actionCount)
            for (i in 0 until actionCount) {
                actions.add(parcel.readParcelable<ButtonActionModel>(StepViewModel::class.java.classLoader))
            }
            // Named arguments are evaluated in the order written here. That makes the reads from
            // actionsStack to loadingAsset follow the write sequence, and moving one of these
            // lines would shift every later read.
            return StepViewModel(
                backgroundColor = backgroundColor,
                assets = assets as List<Asset>,
                hardcodedAssets = hardcodedAssets as List<Asset>,
                actions = actions as List<ButtonActionModel>,
                actionsStack = parcel.readString(),
                actionsSpace = parcel.readInt(),
                clearPreviousActions = (parcel.readInt() != 0),
                showCarousel = (parcel.readInt() != 0),
                isError = (parcel.readInt() != 0),
                loadingAsset = parcel.readParcelable(StepViewModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StepViewModel?>(size)
    }
}
