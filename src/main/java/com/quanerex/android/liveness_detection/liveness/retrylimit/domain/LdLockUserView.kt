/*
 * Holds the content of a lock-user view, read from JSON through the Gson field names, and writes
 * and rebuilds it through an Android Parcel. writeToParcel and createFromParcel must keep the same
 * order: four strings, the required action, then an int flag and the optional action. If that
 * order changes on one side only, the reader takes the wrong bytes for later fields.
 */
package com.quanerex.android.liveness_detection.liveness.retrylimit.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPageAction

@Model
data class LdLockUserView(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("image") val image: String,
    @SerializedName("track_view") val trackView: String,
    @SerializedName("go_out_action") val goOutAction: LdCompatibilityPageAction,
    @SerializedName("close_liveness_action") val changeAuthenticationMethod: LdCompatibilityPageAction?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(image)
        dest.writeString(trackView)
        goOutAction.writeToParcel(dest, flags)
        // A 0 or 1 marker comes before the optional action so the reader knows whether to read it;
        // a null action writes only the 0.
        if (changeAuthenticationMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            changeAuthenticationMethod.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LdLockUserView> =
            object : Parcelable.Creator<LdLockUserView> {
                override fun createFromParcel(parcel: Parcel): LdLockUserView = LdLockUserView(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    LdCompatibilityPageAction.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LdCompatibilityPageAction.CREATOR.createFromParcel(
                        parcel
                    )
                )
                override fun newArray(size: Int): Array<LdLockUserView?> = arrayOfNulls(size)
            }
    }
}
