/*
 * Holds the request body for resuming a registration attempt, with Gson names for the JSON form
 * and a hand-written Parcelable form for passing it between Android components. writeToParcel and
 * ResumeBodyCreator must agree on field order: user id, then navigation, then context, with each
 * nested object using its own parcel code.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RegistrationAttemptResumeBody(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("navigation") val navigation: Navigation,
    @SerializedName("context") val context: RequestContext
) : Parcelable {

    /**
     * Fields are written in the order createFromParcel reads them, so changing one side alone
     * shifts every later field; writeString also accepts the nullable userId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        navigation.writeToParcel(dest, flags)
        context.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class ResumeBodyCreator : Parcelable.Creator<RegistrationAttemptResumeBody> {
        override fun createFromParcel(parcel: Parcel): RegistrationAttemptResumeBody {
            return RegistrationAttemptResumeBody(
                parcel.readString(),
                Navigation.CREATOR.createFromParcel(parcel),
                RequestContext.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegistrationAttemptResumeBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationAttemptResumeBody> = ResumeBodyCreator()
    }
}
