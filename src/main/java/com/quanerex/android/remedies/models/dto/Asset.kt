/*
 * Parcelable description of one screen element. It carries eleven scalar properties and seven
 * nested configuration objects. Each configuration starts as a default instance, so none of them
 * is ever null. writeToParcel writes the nine strings and two flag bytes first, then the seven
 * configurations, and the parcel constructor reads everything back in that same order. The CREATOR
 * companion lets Android rebuild instances and arrays from a parcel.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import models.dto.assetssubmodels.AlignConfigurationModel
import models.dto.assetssubmodels.FigureConfigurationModel
import models.dto.assetssubmodels.IntoConfigurationModel
import models.dto.assetssubmodels.MarginConfigurationModel
import models.dto.assetssubmodels.ProgressBarConfigurationModel
import models.dto.assetssubmodels.SizeConfigurationModel
import models.dto.assetssubmodels.TextConfigurationModel

@Model
open class Asset() : Parcelable {
    /**
     * The parcel stores these seven configurations after all the scalars, even though they are
     * declared first here.
     */
    var intoConfiguration: IntoConfigurationModel = IntoConfigurationModel()
    var sizeConfiguration: SizeConfigurationModel = SizeConfigurationModel()
    var marginConfiguration: MarginConfigurationModel = MarginConfigurationModel()
    var alignConfiguration: AlignConfigurationModel = AlignConfigurationModel()
    var progressBarConfiguration: ProgressBarConfigurationModel = ProgressBarConfigurationModel()
    var textConfiguration: TextConfigurationModel = TextConfigurationModel()
    var figureConfiguration: FigureConfigurationModel = FigureConfigurationModel()
    var container: String? = null
    var type: String? = null
    var value: String? = null
    var color: String? = null
    var text: String? = null
    var image: String? = null
    var symphonicValue: String? = null
    /**
     * isShowed defaults to true, while loopAnimation defaults to false.
     */
    var isShowed: Boolean = true
    var loopAnimation: Boolean = false
    var voiceGuidanceSound: String? = null
    var redirectDeeplink: String? = null

    /**
     * The read order is container through symphonicValue (seven strings), then the isShowed and
     * loopAnimation bytes, then voiceGuidanceSound and redirectDeeplink, then the seven
     * configurations. This must match writeToParcel step for step.
     */
    constructor(parcel: Parcel) : this() {
        container = parcel.readString()
        type = parcel.readString()
        value = parcel.readString()
        color = parcel.readString()
        text = parcel.readString()
        image = parcel.readString()
        symphonicValue = parcel.readString()
        // A byte of 0 means false, and any other value means true.
        isShowed = parcel.readByte() != 0.toByte()
        loopAnimation = parcel.readByte() != 0.toByte()
        voiceGuidanceSound = parcel.readString()
        redirectDeeplink = parcel.readString()
        // Missing sub-configurations keep their default instances
        intoConfiguration = parcel.readParcelable(IntoConfigurationModel::class.java.classLoader)
            ?: intoConfiguration
        sizeConfiguration = parcel.readParcelable(SizeConfigurationModel::class.java.classLoader)
            ?: sizeConfiguration
        marginConfiguration = parcel.readParcelable(MarginConfigurationModel::class.java.classLoader)
            ?: marginConfiguration
        alignConfiguration = parcel.readParcelable(AlignConfigurationModel::class.java.classLoader)
            ?: alignConfiguration
        progressBarConfiguration =
            parcel.readParcelable(ProgressBarConfigurationModel::class.java.classLoader)
                ?: progressBarConfiguration
        textConfiguration = parcel.readParcelable(TextConfigurationModel::class.java.classLoader)
            ?: textConfiguration
        figureConfiguration = parcel.readParcelable(FigureConfigurationModel::class.java.classLoader)
            ?: figureConfiguration
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(container)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(color)
        parcel.writeString(text)
        parcel.writeString(image)
        parcel.writeString(symphonicValue)
        parcel.writeByte((if (isShowed) 1 else 0).toByte())
        parcel.writeByte((if (loopAnimation) 1 else 0).toByte())
        parcel.writeString(voiceGuidanceSound)
        parcel.writeString(redirectDeeplink)
        // The configuration fields are non-null, so writeParcelable always writes a class name and
        // contents here. Reading them back therefore needs the class loaders given in the
        // constructor.
        parcel.writeParcelable(intoConfiguration, flags)
        parcel.writeParcelable(sizeConfiguration, flags)
        parcel.writeParcelable(marginConfiguration, flags)
        parcel.writeParcelable(alignConfiguration, flags)
        parcel.writeParcelable(progressBarConfiguration, flags)
        parcel.writeParcelable(textConfiguration, flags)
        parcel.writeParcelable(figureConfiguration, flags)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires. createFromParcel delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(parcel)
        }

        /**
         * This returns an array of nulls of the requested length, for example size 3 gives [null,
         * null, null].
         */
        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
