/*
 * Models a backend reply for the document-number step as either an error, with a message and an
 * optional modal, or a redirect carrying two deeplinks. JSON is turned into one of these variants
 * by the PVDocumentationNumberResponseAdapter attached through @JsonAdapter. The sealed base holds
 * no data or parcel code, so each variant has its own CREATOR. Each CREATOR reads fields in the
 * same order as that variant's writeToParcel. Anyone restoring a variant from a Parcel must use
 * that variant's CREATOR.
 */
package com.quanerex.android.personvalidation.documentationnumber.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.source.PVDocumentationNumberResponseAdapter

@Model
@JsonAdapter(PVDocumentationNumberResponseAdapter::class)
/**
 * Base response of the backend.
 */
sealed class PVDocumentationNumberResponse : Parcelable {

    @Model
    /**
     * Base response of the backend if there's an error.
     */
    data class ErrorResponse(
        val errorMessage: String = "",
        val errorModal: PVErrorModal? = null
    ) : PVDocumentationNumberResponse() {
        /**
         * Parcel data carries no variant tag, so this CREATOR only works where the caller already
         * knows the data is an ErrorResponse.
         */
        companion object CREATOR :
            Parcelable.Creator<ErrorResponse> {
            override fun createFromParcel(parcel: Parcel): ErrorResponse {
                return ErrorResponse(
                    errorMessage = parcel.readString()!!,
                    errorModal = if (parcel.readInt() == 0) null else PVErrorModal.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<ErrorResponse?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(errorMessage)
                // Writes 0 alone for a missing modal, or 1 followed by the modal's fields,
                // matching the read in createFromParcel.
                if (errorModal == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    errorModal.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Unlike ErrorResponse, both deeplinks lack defaults, so every construction must supply them.
     */
    @Model
    /**
     * Base response of the backend if the result is redirect.
     */
    data class Redirect(
        val redirectDeeplink: String,
        val orchestratorRedirectDeeplink: String
    ) : PVDocumentationNumberResponse() {
        companion object CREATOR :
            Parcelable.Creator<Redirect> {
            override fun createFromParcel(parcel: Parcel): Redirect {
                // Reads the two strings in the order writeToParcel writes them, with
                // redirectDeeplink first.
                return Redirect(
                    redirectDeeplink = parcel.readString()!!,
                    orchestratorRedirectDeeplink = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Redirect?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes no flags because both fields are non-null strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(redirectDeeplink)
                writeString(orchestratorRedirectDeeplink)
            }
        }
    }
}
