/*
 * Models the server's reply when a registration completes: an optional user and session, required
 * navigation links and an optional seed string. Parcelling writes the fields in a fixed order that
 * the creator reads back in the same order. An int presence marker comes before each nullable
 * nested object, because those objects cannot write a null themselves.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RegistrationCompletionResponse(
    @SerializedName("user") val user: UserResource?,
    @SerializedName("session") val session: SessionResource?,
    @SerializedName("links") val links: NavigationLinks,
    @SerializedName("seed") val seed: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // user is smart-cast to non-null here because it is a val checked just above.
            user.writeToParcel(dest, flags)
        }
        if (session == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            session.writeToParcel(dest, flags)
        }
        links.writeToParcel(dest, flags)
        // seed needs no marker, because writeString records a null string itself.
        dest.writeString(seed)
    }

    override fun describeContents() = 0

    class CompletionResponseCreator : Parcelable.Creator<RegistrationCompletionResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationCompletionResponse {
            // Arguments are evaluated left to right, so each readInt consumes the marker just
            // before its object. The two conditions are written the opposite way round, but both
            // treat 0 as null. For example, markers 1 then 0 give a user and a null session.
            return RegistrationCompletionResponse(
                if (parcel.readInt() == 0) null else UserResource.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) SessionResource.CREATOR.createFromParcel(parcel) else null,
                NavigationLinks.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegistrationCompletionResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationCompletionResponse> = CompletionResponseCreator()
    }
}
