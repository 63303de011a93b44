/*
 * Models a widget action that Gson reads from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and CREATOR are a pair, so reads must follow exactly the order of the
 * writes. A nullable primitive or nested object is preceded by an int presence flag, while strings
 * rely on Parcel's own null handling. The nested tracking, experiment and transition objects write
 * themselves through their own writeToParcel and are rebuilt through their own CREATOR.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Action(
    val dismiss: Boolean? = null,
    val id: String,
    val link: String? = null,
    val type: String,
    @SerializedName("is_sync_needed")
    val isSyncNeeded: Boolean? = null,
    @SerializedName("user_to_switch")
    val userToSwitch: String? = null,
    @SerializedName("post_retry")
    val postRetry: Int? = null,
    @SerializedName("tracking_data")
    val integratorTracksData: IntegratorTrackData? = null,
    val experiment: Experiment? = null,
    @SerializedName("transition_screen")
    val transitionScreen: TransitionScreen? = null,
) : Parcelable {
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dismiss == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int: true writes 1 then 1, false writes 1 then 0, and null
            // writes only 0.
            parcel.writeInt(if (dismiss) 1 else 0)
        }
        parcel.writeString(id)
        parcel.writeString(link)
        parcel.writeString(type)
        if (isSyncNeeded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSyncNeeded) 1 else 0)
        }
        parcel.writeString(userToSwitch)
        if (postRetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, postRetry = 3 writes 1 then 3. Without the flag, a null could not be
            // told apart from 0.
            parcel.writeInt(postRetry)
        }
        if (integratorTracksData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline after the flag, so the reader must hand
            // the same parcel to IntegratorTrackData.CREATOR at exactly this point.
            integratorTracksData.writeToParcel(parcel, flags)
        }
        if (experiment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            experiment.writeToParcel(parcel, flags)
        }
        if (transitionScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transitionScreen.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel) = Action(
                dismiss = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                id = parcel.readString()!!,
                link = parcel.readString(),
                type = parcel.readString()!!,
                isSyncNeeded = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                userToSwitch = parcel.readString(),
                postRetry = if (parcel.readInt() == 0) null else parcel.readInt(),
                integratorTracksData = if (parcel.readInt() == 0) null else IntegratorTrackData.CREATOR.createFromParcel(parcel),
                experiment = if (parcel.readInt() == 0) null else Experiment.CREATOR.createFromParcel(parcel),
                transitionScreen = if (parcel.readInt() != 0) TransitionScreen.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<Action>(size)
        }
    }
}
