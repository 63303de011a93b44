/*
 * Holds a registration id, navigation links and an optional cookie list, with JSON keys set by
 * Gson's SerializedName, and copies them through a Parcel. The write order is id, then links, then
 * the flagged cookie list, and Creator.createFromParcel reads them back in that same order, so
 * both sides must change together.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RegistrationResumeResponse(
    @SerializedName("registration_id")
    val registrationId: String?,
    @SerializedName("links")
    val links: NavigationLinks,
    @SerializedName("cookies")
    val cookies: List<Cookie>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationResumeResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(registrationId)
        // Links are written inline with no null flag because the field is non-null, so
        // NavigationLinks.CREATOR reads them right after the id.
        links.writeToParcel(dest, flags)
        // 0 marks a null list; otherwise 1, the size and the elements follow
        if (cookies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cookies.size)
            for (cookie in cookies) {
                cookie.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<RegistrationResumeResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationResumeResponse {
            val registrationId = parcel.readString()
            val links = NavigationLinks.CREATOR.createFromParcel(parcel)
            val cookies: ArrayList<Cookie>?
            if (parcel.readInt() == 0) {
                cookies = null
            } else {
                val size = parcel.readInt()
                // The list is created with room for the written size; an empty list is written as
                // 1, 0 and read back as an empty list, not null.
                cookies = ArrayList(size)
                for (i in 0 until size) {
                    cookies.add(Cookie.CREATOR.createFromParcel(parcel))
                }
            }
            return RegistrationResumeResponse(registrationId, links, cookies)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RegistrationResumeResponse?> = arrayOfNulls(size)
    }
}
