/*
 * Parcelable pairing of a required cart model with an optional progress bar model; the cart is
 * written first, then an int presence flag, and the progress bar follows only when the flag is 1.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AwarenessData(
    val cartModel: AwarenessCartModel,
    val progressBar: AwarenessProgressBarModel?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        cartModel.writeToParcel(dest, flags)
        // Flag 0 means absent and the reader treats any nonzero flag as present, so the flag must
        // come before the bar's fields.
        if (progressBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            progressBar.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AwarenessData> {
        override fun createFromParcel(parcel: Parcel) = AwarenessData(
            AwarenessCartModel.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AwarenessProgressBarModel.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AwarenessData?> {
            return arrayOfNulls(size)
        }
    }
}
