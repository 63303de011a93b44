/*
 * Carries an error's type, message, status code, business message and screen status, and writes
 * them to a Parcel for passing between Android components. Nullable Ints carry presence flags, and
 * the companion also lists string error kinds.
 */
package com.quanerex.android.pampa.dtos.responses

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorResponse(
    @JvmField val type: String?,
    private val message: String?,
    private val statusCode: Int?,
    @JvmField val businessMessage: String?,
    private val screenStatus: Int?
) : Parcelable {

    fun getMessage() = message

    fun getStatusCode() = statusCode

    fun getScreenStatus() = screenStatus

    override fun toString(): String {
        return "ErrorResponse(type=$type, message=$message, statusCode=$statusCode, businessMessage=$businessMessage, screenStatus=$screenStatus)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(message)
        // Each nullable Int is written as a flag then a value. For example, statusCode=404 writes
        // 1, 404, and null writes only 0.
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode)
        }
        dest.writeString(businessMessage)
        if (screenStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(screenStatus)
        }
    }

    companion object {
        /**
         * These strings name error kinds, but type is a plain String, so nothing here ties it to
         * them.
         */
        const val SERVICE_ERROR = "SERVICE_ERROR"
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
        const val TIMEOUT_ERROR = "TIMEOUT_ERROR"
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
        const val PARSING_ERROR = "PARSING_ERROR"

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResponse> = ErrorResponseCreator()
    }
}
