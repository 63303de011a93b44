/*
 * Holds an asset's string fields, two flags and eight nested configuration objects, and makes the
 * whole graph Parcelable so it can be passed through a Bundle or Intent. The secondary constructor
 * and writeToParcel must stay in lockstep: writeToParcel emits fields in a fixed order and the
 * constructor reads them back in exactly that order, which differs from the declaration order.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.AlignConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.FigureConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.IntoConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.MarginConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.ProgressBarConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.SizeConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.TextConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.VoiceGuidanceConfigurationModel

@Model
open class Asset() : Parcelable {

    var container : String? = null
    var type: String? = null
    var value: String? = null
    var color: String? = null
    var text: String? = null
    var image: String? = null
    var symphonicValue: String? = null
    /**
     * Starts true, and loopAnimation starts false, until decoding or the parcel constructor
     * overwrites them.
     */
    var isShowed : Boolean = true

    /**
     * These are non-null types initialised to fresh default instances, so callers can read them
     * without null checks.
     */
    var intoConfiguration : IntoConfigurationModel = IntoConfigurationModel()
    var sizeConfiguration : SizeConfigurationModel = SizeConfigurationModel()
    var marginConfiguration : MarginConfigurationModel = MarginConfigurationModel()
    var alignConfiguration : AlignConfigurationModel = AlignConfigurationModel()
    var progressBarConfiguration : ProgressBarConfigurationModel = ProgressBarConfigurationModel()
    var textConfiguration : TextConfigurationModel = TextConfigurationModel()
    var figureConfiguration : FigureConfigurationModel = FigureConfigurationModel()
    var voiceGuidanceConfiguration : VoiceGuidanceConfigurationModel = VoiceGuidanceConfigurationModel()
    var loopAnimation : Boolean = false
    var voiceGuidanceSound : String? = null
    var redirectDeeplink : String? = null
    /**
     * Reads in the same order writeToParcel writes: seven strings, the two boolean bytes, the two
     * remaining strings, then the eight configurations; adding or moving a field on one side only
     * would shift every later read onto the wrong value.
     */
    constructor(parcel: android.os.Parcel) : this() {
        container = parcel.readString()
        type = parcel.readString()
        value = parcel.readString()
        color = parcel.readString()
        text = parcel.readString()
        image = parcel.readString()
        symphonicValue = parcel.readString()
        // A byte of 1 written for true reads back as true; any non-zero byte counts as true.
        isShowed = parcel.readByte() != 0.toByte()
        loopAnimation = parcel.readByte() != 0.toByte()
        voiceGuidanceSound = parcel.readString()
        redirectDeeplink = parcel.readString()
        // If the parcel yields null here, the default instance from the field initializer is kept
        // instead of storing null.
        intoConfiguration = parcel.readParcelable(IntoConfigurationModel::class.java.classLoader) ?: intoConfiguration
        sizeConfiguration = parcel.readParcelable(SizeConfigurationModel::class.java.classLoader) ?: sizeConfiguration
        marginConfiguration = parcel.readParcelable(MarginConfigurationModel::class.java.classLoader) ?: marginConfiguration
        alignConfiguration = parcel.readParcelable(AlignConfigurationModel::class.java.classLoader) ?: alignConfiguration
        progressBarConfiguration = parcel.readParcelable(ProgressBarConfigurationModel::class.java.classLoader) ?: progressBarConfiguration
        textConfiguration = parcel.readParcelable(TextConfigurationModel::class.java.classLoader) ?: textConfiguration
        figureConfiguration = parcel.readParcelable(FigureConfigurationModel::class.java.classLoader) ?: figureConfiguration
        voiceGuidanceConfiguration = parcel.readParcelable(VoiceGuidanceConfigurationModel::class.java.classLoader) ?: voiceGuidanceConfiguration
    }

    /**
     * This order is the wire format the parcel constructor relies on, so both sides must be
     * changed together.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(container)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(color)
        parcel.writeString(text)
        parcel.writeString(image)
        parcel.writeString(symphonicValue)
        parcel.writeByte(if (isShowed) 1 else 0)
        parcel.writeByte(if (loopAnimation) 1 else 0)
        parcel.writeString(voiceGuidanceSound)
        parcel.writeString(redirectDeeplink)
        // writeParcelable records the class name with each object, which is why the matching reads
        // pass a class loader to resolve it.
        parcel.writeParcelable(intoConfiguration, flags)
        parcel.writeParcelable(sizeConfiguration, flags)
        parcel.writeParcelable(marginConfiguration, flags)
        parcel.writeParcelable(alignConfiguration, flags)
        parcel.writeParcelable(progressBarConfiguration, flags)
        parcel.writeParcelable(textConfiguration, flags)
        parcel.writeParcelable(figureConfiguration, flags)
        parcel.writeParcelable(voiceGuidanceConfiguration, flags)
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static CREATOR field that Android looks up to
     * unparcel an Asset.
     */
    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: android.os.Parcel): Asset {
            return Asset(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
