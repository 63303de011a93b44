package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Navigation request with the app and site info.
 *
 * @param appHash Non nullable hash of the app
 * @param clientType Non nullable type of the client
 * @param applicationPackage Non nullable package of the app
 * @param siteId Non nullable id of the site
 */
@Model
data class PVNavigationRequest(
    @SerializedName("app_hash")
    val appHash: String,
    @SerializedName("client_type")
    val clientType: String,
    @SerializedName("application_package")
    val applicationPackage: String,
    @SerializedName("site_id")
    val siteId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are written in constructor order, so the positional reads in
     * PVNavigationRequestCreator line up with them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appHash)
        dest.writeString(clientType)
        dest.writeString(applicationPackage)
        dest.writeString(siteId)
    }

    class PVNavigationRequestCreator : Parcelable.Creator<PVNavigationRequest> {
        /**
         * Kotlin evaluates arguments left to right, so each readString fills the parameter at the
         * same position it was written in.
         */
        override fun createFromParcel(parcel: Parcel): PVNavigationRequest =
            PVNavigationRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<PVNavigationRequest>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVNavigationRequest> = PVNavigationRequestCreator()
    }
}
