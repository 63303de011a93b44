/*
 * Wraps three optional text style strings in an immutable Parcelable. The secondary constructor
 * reads them in the order writeToParcel writes them and passes them to the primary constructor,
 * so, unlike the mutable sibling models, its values are fixed once built.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 0)
@Model
class TextConfigurationModel(
    val style: String? = null,
    val fontWeight: String? = null,
    val textAlign: String? = null
) : Parcelable {

    /**
     * Null strings survive the round trip, since writeString accepts null and readString returns
     * it.
     */
    constructor(parcel: Parcel) : this(
        style = parcel.readString(),
        fontWeight = parcel.readString(),
        textAlign = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(style)
        dest.writeString(fontWeight)
        dest.writeString(textAlign)
    }

    override fun describeContents(): Int {
        return 0
    }

    private class TextConfigurationModelCreator : Parcelable.Creator<TextConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): TextConfigurationModel {
            return TextConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<TextConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextConfigurationModel> = TextConfigurationModelCreator()
    }
}
