/*
 * Wraps an optional message model. It parcels as one int presence flag, followed by the message's
 * own fields only when the message is present.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ModalBodyApiModel(
    val andesMessage: AndesMessageApiModel?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then the message's own fields
        if (andesMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            andesMessage.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModalBodyApiModel> {
        override fun createFromParcel(parcel: Parcel): ModalBodyApiModel {
            // Reads the flag written by writeToParcel before it decides whether to call the
            // message's creator. A 0 gives a body whose message is null, and nothing more is read.
            return ModalBodyApiModel(
                if (parcel.readInt() == 0) null else AndesMessageApiModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ModalBodyApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
