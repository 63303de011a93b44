/*
 * Models the result of a liveness check as one of three variants: a redirect, an upload-polling
 * instruction, or an error message. Gson builds instances through PVLivenessResultResponseAdapter.
 * Each variant implements Parcelable by hand, so it can be passed through a Parcel. Every
 * variant's CREATOR must read its fields in exactly the order that its writeToParcel wrote them.
 */
package com.quanerex.android.personvalidation.liveness.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.personvalidation.liveness.infrastructure.source.PVLivenessResultResponseAdapter

@Model
@JsonAdapter(PVLivenessResultResponseAdapter::class)
sealed class PVLivenessResultResponse: Parcelable {

    @Model
    data class Redirect(
        val redirectDeeplink: String,
        val orchestratorRedirectDeeplink: String = "",
        val successView: PVSuccessLivenessResult? = null,
        val actionDeeplink: String? = null
    ) : PVLivenessResultResponse() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Parcel layout is: two strings, an int presence flag, the inline fields of
         * successView when present, then actionDeeplink. A null successView gives four entries,
         * while a present one adds its three strings and a long.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(redirectDeeplink)
            dest.writeString(orchestratorRedirectDeeplink)
            // A flag is written because successView is written inline through its own
            // writeToParcel rather than as a tagged Parcelable, so the reader cannot otherwise
            // tell whether it follows.
            if (successView == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                successView.writeToParcel(dest, flags)
            }
            dest.writeString(actionDeeplink)
        }

        /**
         * Reads the four entries back in write order; the two non-null strings use !!, so a null
         * string in the parcel throws instead of building a Redirect.
         */
        companion object CREATOR : Parcelable.Creator<Redirect> {
            override fun createFromParcel(parcel: Parcel): Redirect {
                val redirectDeeplink = parcel.readString()!!
                val orchestratorRedirectDeeplink = parcel.readString()!!
                val hasCustomView = parcel.readInt()
                // Any non-zero flag means the next entries are a PVSuccessLivenessResult, which is
                // read directly with its CREATOR.
                val name = if (hasCustomView==0) null else PVSuccessLivenessResult.createFromParcel(parcel)
                val actionDeeplink = parcel.readString()
                return Redirect(redirectDeeplink, orchestratorRedirectDeeplink, name, actionDeeplink)
            }

            override fun newArray(size: Int): Array<Redirect?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field has a default, so an instance can be built with no arguments; interval defaults
     * to 3000 and maxRetry to 0.
     */
    @Model
    data class LivenessUploadPolling(val requestId: String = "",
                                     val message: String = "",
                                     val interval: Long = 3000,
                                     val maxRetry: Int = 0) : PVLivenessResultResponse() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written as string, string, long, int; the CREATOR below must mirror this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(requestId)
            dest.writeString(message)
            dest.writeLong(interval)
            dest.writeInt(maxRetry)
        }

        companion object CREATOR : Parcelable.Creator<LivenessUploadPolling> {
            override fun createFromParcel(parcel: Parcel): LivenessUploadPolling{
                val requestId = parcel.readString()!!
                val message = parcel.readString()!!
                val interval = parcel.readLong()
                val maxRetry = parcel.readInt()
                return LivenessUploadPolling(requestId, message, interval, maxRetry)
            }

            override fun newArray(size: Int): Array<LivenessUploadPolling?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Model
    data class ErrorResponse(val errorMessage: String) : PVLivenessResultResponse() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(errorMessage)
        }

        /**
         * Holds a single string, and reading it back fails with an exception if that string is
         * null.
         */
        companion object CREATOR : Parcelable.Creator<ErrorResponse> {
            override fun createFromParcel(parcel: Parcel): ErrorResponse {
                return ErrorResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ErrorResponse?> {
                return arrayOfNulls(size)
            }
        }


    }

}
