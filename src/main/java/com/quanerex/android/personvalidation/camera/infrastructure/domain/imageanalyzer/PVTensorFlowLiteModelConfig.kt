/*
 * Pairs a label list with an extraLabelIndex, which default to an empty list and 1, and parcels
 * them for passing between Android components.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVTensorFlowLiteModelConfig(
        val labels: List<String> = emptyList(),
        val extraLabelIndex: Int = 1
) : Parcelable {
        override fun describeContents() = 0
        /**
         * The list is written before the int, and createFromParcel calls createStringArrayList and
         * then readInt in that same order, so both sides must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeStringList(labels)
                dest.writeInt(extraLabelIndex)
        }

        companion object {
                @SuppressWarnings("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<PVTensorFlowLiteModelConfig> = PVTensorFlowLiteModelConfigCreator()
        }

        class PVTensorFlowLiteModelConfigCreator : Parcelable.Creator<PVTensorFlowLiteModelConfig> {
                override fun createFromParcel(parcel: Parcel) = PVTensorFlowLiteModelConfig(parcel.createStringArrayList(), parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<PVTensorFlowLiteModelConfig?>(size)
        }
}
