/*
 * Models the server's reply when a registration attempt is created: its id, status, ordered steps,
 * navigation links and cookies. The parcel form lays these out in declaration order. Each list is
 * flattened into a count followed by its elements, and the creator reads them back with counted
 * loops. Reads and writes must stay in the same order, because nothing in the parcel marks where
 * one field ends and the next begins.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RegistrationCreationResponse(
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("status")
    val status: RegistrationAttemptStatus,
    @SerializedName("steps")
    val steps: List<RegistrationStep>,
    @SerializedName("links")
    val links: NavigationLinks,
    @SerializedName("cookies")
    val cookies: List<Cookie>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(registrationId)
        // status writes its constant name, which RegistrationAttemptStatus.CREATOR reads back.
        status.writeToParcel(dest, flags)
        // Lists are written as their size followed by each element
        dest.writeInt(steps.size)
        for (step in steps) {
            step.writeToParcel(dest, flags)
        }
        links.writeToParcel(dest, flags)
        dest.writeInt(cookies.size)
        for (cookie in cookies) {
            cookie.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    class CreationResponseCreator : Parcelable.Creator<RegistrationCreationResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationCreationResponse {
            // The id is non-null, so !! throws if the parcel holds a null string here.
            val registrationId = parcel.readString()!!
            val status = RegistrationAttemptStatus.CREATOR.createFromParcel(parcel)
            val stepCount = parcel.readInt()
            val steps = ArrayList<RegistrationStep>(stepCount)
            var i = 0
            // The loop runs exactly stepCount times. A count of 0 reads nothing and leaves steps
            // empty, while a count of 2 reads two step records before the links.
            while (i != stepCount) {
                steps.add(RegistrationStep.CREATOR.createFromParcel(parcel))
                i++
            }
            // links sits between the two lists, matching the write order.
            val links = NavigationLinks.CREATOR.createFromParcel(parcel)
            val cookieCount = parcel.readInt()
            val cookies = ArrayList<Cookie>(cookieCount)
            var j = 0
            // The cookies are read last, using the same count-then-elements layout as the steps.
            while (j != cookieCount) {
                cookies.add(Cookie.CREATOR.createFromParcel(parcel))
                j++
            }
            return RegistrationCreationResponse(registrationId, status, steps, links, cookies)
        }

        override fun newArray(size: Int): Array<RegistrationCreationResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationCreationResponse> = CreationResponseCreator()
    }
}
