/*
 * Models the response to a session-creation request, with JSON keys mapped by Gson and the whole
 * object carried across Android Parcels. writeToParcel writes the fields in a fixed order, and
 * ARCreateSessionResponseCreator reads them back in that same order by position. A nullable nested
 * object is preceded by an int flag, 0 for absent and 1 for present, and its data follows only
 * when the flag is 1. Nullable strings and the scopes list rely on Parcel's own null handling. Any
 * change to the writer must be made to the reader in step.
 */
package com.quanerex.android.accountrelationships.commons.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.accountrelationships.commons.devicesigning.data.ARDeviceSeed
import com.quanerex.android.accountrelationships.commons.session.data.ARApplicationResource
import com.quanerex.android.accountrelationships.commons.session.data.ARDeviceProfile
import com.quanerex.android.accountrelationships.commons.session.data.ARSessionDataResource
import com.quanerex.android.accountrelationships.commons.session.data.ARUserResource
import com.quanerex.android.accountrelationships.commons.session.data.UASDSessionVersion
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ARCreateSessionResponse constructor(
    @SerializedName("url")
    val url: String,
    @SerializedName("user")
    val user: ARUserResource,
    @SerializedName("device_seed")
    val deviceSeed: ARDeviceSeed?,
    @SerializedName("app_access_token")
    val appAccessToken: String?,
    @SerializedName("session")
    val session: ARSessionDataResource?,
    @SerializedName("version")
    val version: UASDSessionVersion?,
    @SerializedName("detached_id")
    val detachedId: String?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("device_profile")
    val deviceProfile: ARDeviceProfile?,
    @SerializedName("related_application")
    val relatedApplications: List<ARApplicationResource>?,
    @SerializedName("scopes")
    val scopes: List<String>?,
    @SerializedName("nonce")
    val nonce: String?,
    @SerializedName("application")
    val application: ARApplicationResource?
) : Parcelable {
    @Suppress("NestedBlockDepth")
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // url and user are non-null, so they are written without a flag; the creator reads url
        // with !! and the user directly.
        dest.writeString(url)
        this.user.writeToParcel(dest, flags)
        // Flag 0 means nothing follows; flag 1 means the seed's own parcel data follows, and
        // createFromParcel checks the same int before calling ARDeviceSeed.CREATOR.
        if (deviceSeed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deviceSeed.writeToParcel(dest, flags)
        }
        // Nullable strings need no flag because writeString records null itself and readString
        // returns it.
        dest.writeString(this.appAccessToken)
        if (this.session == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.session.writeToParcel(dest, flags)
        }
        // The enum is stored by its name, and valueOf on read needs that name to match a constant
        // of UASDSessionVersion or it throws.
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(version.name)
        }
        dest.writeString(detachedId)
        dest.writeString(accessToken)
        if (deviceProfile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deviceProfile.writeToParcel(dest, flags)
        }
        // For example, two related applications write 1, then 2, then each resource in turn; the
        // creator reads 1, reads the size 2 and loops twice.
        if (relatedApplications == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relatedApplications.size)
            for (arApplicationResource in relatedApplications) {
                arApplicationResource.writeToParcel(dest, flags)
            }
        }

        // writeStringList handles a null list itself and createStringArrayList gives back null, so
        // this field needs no flag.
        dest.writeStringList(scopes)
        dest.writeString(nonce)

        if (application == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            application.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Arguments are read by position, so their order must mirror writeToParcel exactly; one
     * missing or extra read shifts every later field.
     */
    class ARCreateSessionResponseCreator : Parcelable.Creator<ARCreateSessionResponse> {
        @Suppress("CyclomaticComplexMethod")
        override fun createFromParcel(parcel: Parcel) = ARCreateSessionResponse(
            parcel.readString()!!,
            ARUserResource.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ARDeviceSeed.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ARSessionDataResource.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else UASDSessionVersion.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ARDeviceProfile.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // The count is read only after a nonzero flag, matching the writer, which writes
                // the count only for a non-null list.
                val size = parcel.readInt()
                ArrayList<ARApplicationResource>(size).apply {
                    repeat(size) {
                        this += ARApplicationResource.CREATOR.createFromParcel(parcel)
                    }
                }
            },
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ARApplicationResource.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ARCreateSessionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ARCreateSessionResponse> = ARCreateSessionResponseCreator()
    }
}
