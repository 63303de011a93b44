/*
 * Rebuilds an ErrorResponse from a parcel: type and message, an optional status code, the business
 * message and an optional screen status.
 */
package com.quanerex.android.pampa.dtos.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [ErrorResponse] back in the order its writeToParcel wrote it.
 */
internal class ErrorResponseCreator : Parcelable.Creator<ErrorResponse> {
    override fun createFromParcel(parcel: Parcel): ErrorResponse {
        val type = parcel.readString()
        val message = parcel.readString()
        // A nullable int takes a presence flag, then the value when the flag isn't 0: 1, 404 gives
        // status 404, and 0 alone gives null.
        val statusCode = if (parcel.readInt() == 0) null else parcel.readInt()
        val businessMessage = parcel.readString()
        val screenStatus = if (parcel.readInt() == 0) null else parcel.readInt()
        return ErrorResponse(
            type = type,
            message = message,
            statusCode = statusCode,
            businessMessage = businessMessage,
            screenStatus = screenStatus
        )
    }

    override fun newArray(size: Int): Array<ErrorResponse?> = arrayOfNulls(size)
}
