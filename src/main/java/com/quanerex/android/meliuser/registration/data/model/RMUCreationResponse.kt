/*
 * Holds the answer to creating a registration attempt: an id, a status, steps, navigation links
 * and cookies, read by Gson from the keys shown. writeToParcel flattens them in a fixed sequence
 * and CreationResponseCreator reads them back in exactly that sequence. Nested objects handle
 * their own fields, so any change to this order must be mirrored on both sides.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.meliuser.common.data.model.MUNavigationLinks

@Model
public data class RMUCreationResponse(
    @SerializedName("registration_id")
    public val registrationId: String,
    @SerializedName("status")
    public val status: RMUAttemptStatus,
    @SerializedName("steps")
    public val steps: List<RMUStep>,
    @SerializedName("links")
    public val links: MUNavigationLinks,
    @SerializedName("cookies")
    public val cookies: List<MUCookie>
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(registrationId)
        // Nothing here records where the status ends and the step count begins, so the reader
        // relies purely on position.
        status.writeToParcel(destination, flags)
        // Lists are written as their size followed by each element
        destination.writeInt(steps.size)
        for (step in steps) {
            step.writeToParcel(destination, flags)
        }
        links.writeToParcel(destination, flags)
        destination.writeInt(cookies.size)
        for (cookie in cookies) {
            cookie.writeToParcel(destination, flags)
        }
    }

    public class CreationResponseCreator : Parcelable.Creator<RMUCreationResponse> {
        public override fun createFromParcel(source: Parcel): RMUCreationResponse {
            // The !! throws NullPointerException if the string read back is null.
            val registrationId = source.readString()!!
            val status = RMUAttemptStatus.CREATOR.createFromParcel(source)
            // With two steps the parcel holds 2 and then two step records, so the loop runs for
            // index 0 and 1. A count of 0 gives an empty list, and a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            val stepsSize = source.readInt()
            val steps = ArrayList<RMUStep>(stepsSize)
            for (index in 0 until stepsSize) {
                steps.add(RMUStep.CREATOR.createFromParcel(source))
            }
            val links = MUNavigationLinks.CREATOR.createFromParcel(source)
            // The cookie count sits after the links, matching where writeToParcel placed it.
            val cookiesSize = source.readInt()
            val cookies = ArrayList<MUCookie>(cookiesSize)
            for (index in 0 until cookiesSize) {
                cookies.add(MUCookie.CREATOR.createFromParcel(source))
            }
            return RMUCreationResponse(
                registrationId = registrationId,
                status = status,
                steps = steps,
                links = links,
                cookies = cookies
            )
        }

        public override fun newArray(size: Int): Array<RMUCreationResponse?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RMUCreationResponse> = CreationResponseCreator()
    }
}
