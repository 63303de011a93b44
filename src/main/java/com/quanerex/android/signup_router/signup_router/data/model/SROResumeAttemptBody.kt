/*
 * Wraps an SROMobileContext as the mobile_context JSON field of a resume-attempt body, adding no
 * parcel data of its own.
 */
package com.quanerex.android.signup_router.signup_router.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * @property mobileContext Mobile context information.
 */
@Model
data class SROResumeAttemptBody(
    @SerializedName("mobile_context") val mobileContext: SROMobileContext
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The body's parcel form is just the nested context's fields, so the creator below can
        // pass the same parcel straight to SROMobileContext's creator.
        mobileContext.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SROResumeAttemptBody> = SROResumeAttemptBodyCreator
    }

    internal object SROResumeAttemptBodyCreator : Parcelable.Creator<SROResumeAttemptBody> {

        override fun createFromParcel(parcel: Parcel): SROResumeAttemptBody =
            SROResumeAttemptBody(SROMobileContext.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<SROResumeAttemptBody?> = arrayOfNulls(size)
    }
}
