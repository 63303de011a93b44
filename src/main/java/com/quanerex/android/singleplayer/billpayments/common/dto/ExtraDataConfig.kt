/*
 * Holds an optional key and two optional flags, and can travel through Java serialization or an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in the same order:
 * the key, then each flag as a presence int followed by a value int when present.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ExtraDataConfig(
    val key: String?,
    val shouldGet: Boolean?,
    val shouldSave: Boolean?
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)

        // For example, shouldGet = false writes 1 then 0, while null writes only 0, so the reader
        // skips the value int.
        if (shouldGet == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (shouldGet) 1 else 0)
        }

        if (shouldSave == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (shouldSave) 1 else 0)
        }
    }

    companion object {
        /**
         * A fixed id keeps Java-serialized instances readable for as long as it stays unchanged.
         */
        const val serialVersionUID = 530480795369874L

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraDataConfig> {
            // Named arguments are evaluated in the order written, so the reads consume the parcel
            // in the order writeToParcel wrote it.
            override fun createFromParcel(parcel: Parcel) = ExtraDataConfig(
                key = parcel.readString(),
                shouldGet = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                shouldSave = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ExtraDataConfig?>(size)
        }
    }
}
