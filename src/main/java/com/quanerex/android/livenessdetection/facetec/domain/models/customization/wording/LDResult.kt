/*
 * Wraps a single upload-message string as a Parcelable that occupies exactly one string slot in
 * the parcel.
 */
package com.quanerex.android.livenessdetection.facetec.domain.models.customization.wording

import android.os.Parcel
import android.os.Parcelable

data class LDResult(val uploadMessage: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uploadMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDResult> = ResultCreator()
    }

    class ResultCreator : Parcelable.Creator<LDResult> {

        override fun createFromParcel(parcel: Parcel): LDResult {
            // The !! turns a null slot into an exception rather than a null field. writeToParcel
            // always writes a non-null string, so a null here means the parcel was not written by
            // it at this position.
            return LDResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LDResult?> {
            return arrayOfNulls(size)
        }
    }
}
