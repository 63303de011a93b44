/*
 * Models three outcomes of a camera request as a sealed family: a redirect with deeplinks, an
 * image polling instruction with retry settings, and an error message. Each subclass flattens its
 * own fields, and its own CREATOR rebuilds them in the same order. writeToParcel writes no
 * subclass marker, so a reader must already know which concrete type to expect.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class PVCameraResponseDTO : Parcelable {

    /**
     * redirectDeeplink may be null, while orchestratorRedirectDeeplink is non-null and falls back
     * to an empty string when not given.
     */
    @Model
    data class RedirectResponseDTO(
        val redirectDeeplink: String?,
        val orchestratorRedirectDeeplink: String = ""
    ) : PVCameraResponseDTO() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(redirectDeeplink)
                writeString(orchestratorRedirectDeeplink)
            }
        }

        companion object CREATOR : Parcelable.Creator<RedirectResponseDTO> {
            /**
             * Only the second string is forced with !!, so a null in that slot throws, while a
             * null first string passes through.
             */
            override fun createFromParcel(parcel: Parcel): RedirectResponseDTO {
                return RedirectResponseDTO(
                    redirectDeeplink = parcel.readString(),
                    orchestratorRedirectDeeplink = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RedirectResponseDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * interval defaults to 3000 and maxRetry to 0 only when the constructor omits them; a parcel
     * round trip restores the stored values.
     */
    @Model
    data class ImagePollingResponseDTO(
        val requestId: String?,
        val message: String?,
        val interval: Long = 3000,
        val maxRetry: Int = 0
    ) : PVCameraResponseDTO() {

        override fun describeContents() = 0

        /**
         * Writes two strings, then a long, then an int; createFromParcel must read the same types
         * in this order or each later field is misread.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(requestId)
                writeString(message)
                writeLong(interval)
                writeInt(maxRetry)
            }
        }

        companion object CREATOR : Parcelable.Creator<ImagePollingResponseDTO> {
            override fun createFromParcel(parcel: Parcel): ImagePollingResponseDTO {
                return ImagePollingResponseDTO(
                    requestId = parcel.readString(),
                    message = parcel.readString(),
                    interval = parcel.readLong(),
                    maxRetry = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ImagePollingResponseDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only a nullable message, and a null is written and read back as null.
     */
    @Model
    data class ErrorResponseDTO(
        val errorMessage: String?
    ) : PVCameraResponseDTO() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<ErrorResponseDTO> {
            override fun createFromParcel(parcel: Parcel): ErrorResponseDTO {
                return ErrorResponseDTO(
                    errorMessage = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ErrorResponseDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
