/*
 * Wraps the navigation links from a step update, read from the "links" JSON field, and makes them
 * Parcelable by handing both writing and reading to MUNavigationLinks. The parcel therefore holds
 * only the links' own layout, with nothing added around it.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.meliuser.common.data.model.MUNavigationLinks

@Model
data class RMUUpdateStepResponse(
    @SerializedName("links")
    val links: MUNavigationLinks
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Only the links are written, so createFromParcel must read exactly one MUNavigationLinks
        // back in the same way.
        links.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RMUUpdateStepResponse> {
        override fun createFromParcel(parcel: Parcel): RMUUpdateStepResponse =
            RMUUpdateStepResponse(
                MUNavigationLinks.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<RMUUpdateStepResponse?> = arrayOfNulls(size)
    }
}
