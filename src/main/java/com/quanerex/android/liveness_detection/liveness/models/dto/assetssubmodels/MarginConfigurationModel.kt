/*
 * Holds six integer margin values and carries them across Android process or component boundaries
 * as a Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR sends unparcelling to that constructor, so any added or reordered field
 * must change both methods together.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 0)
@Model
class MarginConfigurationModel : Parcelable {
    var marginTopLandscape = 0
    var marginTop = 0
    var marginTopPercent = 0
    var marginBottom = 0
    var marginLeft = 0
    var marginRight = 0

    constructor() {
        // no-op
    }

    /**
     * Reads the six ints in write order. A parcel written in a different order would put values
     * into the wrong margins without raising any error.
     */
    constructor(`in`: Parcel) {
        marginTopLandscape = `in`.readInt()
        marginTop = `in`.readInt()
        marginTopPercent = `in`.readInt()
        marginBottom = `in`.readInt()
        marginLeft = `in`.readInt()
        marginRight = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(marginTopLandscape)
        dest.writeInt(marginTop)
        dest.writeInt(marginTopPercent)
        dest.writeInt(marginBottom)
        dest.writeInt(marginLeft)
        dest.writeInt(marginRight)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("MaxLineLength")
    private class MarginConfigurationModelCreator : Parcelable.Creator<MarginConfigurationModel> {
        override fun createFromParcel(`in`: Parcel): MarginConfigurationModel {
            return MarginConfigurationModel(`in`)
        }

        override fun newArray(size: Int): Array<MarginConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginConfigurationModel> = MarginConfigurationModelCreator()
    }
}
