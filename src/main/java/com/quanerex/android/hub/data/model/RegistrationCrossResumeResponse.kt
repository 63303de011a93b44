/*
 * Holds a registration id, navigation links and an optional list of cookies, with JSON keys set by
 * Gson's SerializedName, and copies them through an Android Parcel. writeToParcel writes the id,
 * then the links, then the flagged cookie list, and Creator.createFromParcel reads them back in
 * that same order, so a change to one side needs the same change to the other.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RegistrationCrossResumeResponse(
    @SerializedName("registration_id")
    val registrationId: String?,
    @SerializedName("links")
    val links: NavigationLinks,
    @SerializedName("cookies")
    val cookies: List<Cookie>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationCrossResumeResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(registrationId)
        // Links are non-null, so they are written with no null flag and must be read straight
        // after the id.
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

    class Creator : Parcelable.Creator<RegistrationCrossResumeResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationCrossResumeResponse {
            val registrationId = parcel.readString()
            val links = NavigationLinks.CREATOR.createFromParcel(parcel)
            val cookies: ArrayList<Cookie>?
            if (parcel.readInt() == 0) {
                cookies = null
            } else {
                val size = parcel.readInt()
                // The list is sized up front; two cookies are written as 1, 2 and then each
                // cookie, and are read back into a two-slot list.
                cookies = ArrayList(size)
                for (i in 0 until size) {
                    cookies.add(Cookie.CREATOR.createFromParcel(parcel))
                }
            }
            return RegistrationCrossResumeResponse(registrationId, links, cookies)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RegistrationCrossResumeResponse?> = arrayOfNulls(size)
    }
}
