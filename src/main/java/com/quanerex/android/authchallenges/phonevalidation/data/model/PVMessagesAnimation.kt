/*
 * Wraps one duration object under the JSON key "duration". Parcelling is delegated to
 * PVMessagesAnimationDuration, so this object's parcel form is just that nested int, and the two
 * CREATORs must stay in step.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVMessagesAnimation(
    @SerializedName("duration")
    val duration: PVMessagesAnimationDuration
) : Parcelable {
    override fun describeContents() = 0

    /**
     * No null marker or length is written here, so duration must never be null, and readers expect
     * the nested fields straight away.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        duration.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVMessagesAnimation> = object : Parcelable.Creator<PVMessagesAnimation> {
            override fun createFromParcel(source: Parcel): PVMessagesAnimation = PVMessagesAnimation(
                PVMessagesAnimationDuration.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<PVMessagesAnimation?> = arrayOfNulls(size)
        }
    }
}
