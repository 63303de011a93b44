/*
 * Writes a step-flow session into a Parcel: session id, current step name, then a count and one
 * key/step pair per map entry, in a fixed order that any reader must follow.
 */
package com.quanerex.android.credits.pl.model.entities.steps

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SessionFlowSteps(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("current_step")
    val currentStep: String,
    val steps: Map<String, Step<Any>>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(currentStep)
        dest.writeInt(steps.size)
        for (entry in steps.entries) {
            dest.writeString(entry.key)
            // writeParcelable records the step's class name before its fields, unlike the inline
            // writes used inside Step.
            dest.writeParcelable(entry.value, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionFlowSteps> = SessionFlowStepsCreator()
    }
}
