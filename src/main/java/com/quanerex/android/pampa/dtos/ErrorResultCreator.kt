/*
 * Rebuilds an ErrorResult from a parcel as three nullable strings read one after another.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [ErrorResult] back in the order its writeToParcel wrote it.
 */
internal class ErrorResultCreator : Parcelable.Creator<ErrorResult> {
    /**
     * The reads must match the write order field for field: swapping two would silently put one
     * string into another field.
     */
    override fun createFromParcel(parcel: Parcel): ErrorResult {
        val errorMessage = parcel.readString()
        val state = parcel.readString()
        val validationType = parcel.readString()
        return ErrorResult(
            errorMessage = errorMessage,
            state = state,
            validationType = validationType
        )
    }

    override fun newArray(size: Int): Array<ErrorResult?> = arrayOfNulls(size)
}
