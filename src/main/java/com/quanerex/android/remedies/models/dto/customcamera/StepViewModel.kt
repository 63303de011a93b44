/*
 * Holds the display settings for one step, such as a colour, asset and action lists, layout
 * values, two flags and audio references, and flattens them to and from a Parcel. writeToParcel
 * and the parcel constructor walk the same ten fields in the same order. Adding, removing or
 * reordering a field means changing both together, since any mismatch shifts every later read.
 * toString lists the same fields for logging.
 */
package com.quanerex.android.remedies.models.dto.customcamera

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedies.models.dto.Asset
import com.quanerex.android.remedies.models.dto.ButtonActionModel

@KeepName
@Model
class StepViewModel() : Parcelable {

    var backgroundColor: String? = null

    var assets: List<Asset> = ArrayList()

    var hardcodedAssets: List<Asset> = ArrayList()

    var actions: List<ButtonActionModel> = ArrayList()

    var actionsStack: String? = null

    var actionsSpace: Int = 0

    var showCarousel: Boolean = false

    var isError: Boolean = false

    var voiceGuidanceAudio: String? = null

    var modelFallbackVoiceGuidanceAudio: String? = null

    /**
     * this() runs first, so the three lists start as empty ArrayLists, and readList appends the
     * parcelled items into those instances instead of replacing them.
     */
    constructor(parcel: Parcel) : this() {
        backgroundColor = parcel.readString()
        parcel.readList(assets, Asset::class.java.classLoader)
        parcel.readList(hardcodedAssets, Asset::class.java.classLoader)
        parcel.readList(actions, ButtonActionModel::class.java.classLoader)
        actionsStack = parcel.readString()
        actionsSpace = parcel.readInt()
        // Booleans travel as one byte, written as 1 or 0, and any non-zero byte reads back as
        // true.
        showCarousel = parcel.readByte() != 0.toByte()
        isError = parcel.readByte() != 0.toByte()
        voiceGuidanceAudio = parcel.readString()
        modelFallbackVoiceGuidanceAudio = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeList(assets)
        parcel.writeList(hardcodedAssets)
        parcel.writeList(actions)
        parcel.writeString(actionsStack)
        parcel.writeInt(actionsSpace)
        parcel.writeByte((if (showCarousel) 1 else 0).toByte())
        parcel.writeByte((if (isError) 1 else 0).toByte())
        parcel.writeString(voiceGuidanceAudio)
        parcel.writeString(modelFallbackVoiceGuidanceAudio)
    }

    /**
     * Zero means the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel, and newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<StepViewModel> {
        override fun createFromParcel(parcel: Parcel): StepViewModel {
            return StepViewModel(parcel)
        }

        override fun newArray(size: Int): Array<StepViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString() = "StepViewModel(backgroundColor=$backgroundColor, assets=$assets, hardcodedAssets=$hardcodedAssets, actions=$actions, actionsStack=$actionsStack, actionsSpace=$actionsSpace, showCarousel=$showCarousel, isError=$isError, voiceGuidanceAudio=$voiceGuidanceAudio,modelFallbackVoiceGuidanceAudio=$modelFallbackVoiceGuidanceAudio)"
}
