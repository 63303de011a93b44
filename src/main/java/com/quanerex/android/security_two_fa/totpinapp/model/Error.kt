/*
 * Describes an error read from JSON, with a message, a code, an internal code, a deeplink and two
 * flags. It extends Throwable with message as the throwable's message, so it can be thrown, and it
 * is Parcelable, so it can be passed in a Parcel. writeToParcel and CREATOR must stay in lockstep:
 * the reader takes values in the exact order and shape the writer produced, so changing one side
 * alone shifts every later read.
 */
package com.quanerex.android.security_two_fa.totpinapp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 0)
@Model
data class Error(
    @SerializedName("message") override val message: String? = null,
    @SerializedName("code") var code: Int? = null,
    @SerializedName("internal_code") var internalCode: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("is_fallback_enabled") var isFallbackEnabled: Boolean = true,
    @SerializedName("on_scan_enabled") var onScanEnabled: Boolean = false
) : Throwable(message), Parcelable {
    //region Parcelable

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        val code = code
        // A leading 0 marks a null code; otherwise 1 is written before the value.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(internalCode)
        parcel.writeString(deeplink)
        // Each flag is written as an int, 1 for true and 0 for false; the reader maps any nonzero
        // int back to true.
        parcel.writeInt(if (isFallbackEnabled) 1 else 0)
        parcel.writeInt(if (onScanEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Error> {
        /**
         * Reads the null marker first and reads a code only when the marker is nonzero: 1 then 42
         * gives code 42, while a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = Error(
            message = parcel.readString(),
            code = if (parcel.readInt() == 0) null else parcel.readInt(),
            internalCode = parcel.readString(),
            deeplink = parcel.readString(),
            isFallbackEnabled = parcel.readInt() != 0,
            onScanEnabled = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Error?>(size)
    }

    //endregion
}
