/*
 * Parcelable wrapper around a single button model. Its parcel form is exactly the button's form,
 * since both directions delegate to AwarenessButtonModel, so AwarenessButtonModel.createFromParcel
 * could read the same data directly.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class SkeletonData(
    val button: AwarenessButtonModel
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        button.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SkeletonData> {
        override fun createFromParcel(parcel: Parcel) = SkeletonData(
            AwarenessButtonModel.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SkeletonData?> {
            return arrayOfNulls(size)
        }
    }
}
