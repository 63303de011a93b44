/*
 * Holds a FAQ button's resource id, deeplink and content description, and carries them through a
 * Parcel as three strings written and read in the same fixed order.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 1)
data class PVFaqButtonModel(
    val andesResourceId: String? = null,
    val deeplink: String? = null,
    val contentDescription: String = ""
) : Parcelable {
    /**
     * The two nullable strings come first, then contentDescription; createFromParcel reads this
     * order back and asserts with !! that the description is not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(andesResourceId)
        dest.writeString(deeplink)
        dest.writeString(contentDescription)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PVFaqButtonModel> {
        override fun createFromParcel(parcel: Parcel) = PVFaqButtonModel(
            andesResourceId = parcel.readString(),
            deeplink = parcel.readString(),
            contentDescription = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<PVFaqButtonModel?> = arrayOfNulls(size)
    }
}
