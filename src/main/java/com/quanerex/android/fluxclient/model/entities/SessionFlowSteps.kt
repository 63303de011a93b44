/*
 * Holds a flow session's id, current step name, the steps keyed by name and loosely typed session
 * data, and copies them through an Android Parcel. writeToParcel emits both strings, then each map
 * as a count followed by key/value pairs, and SessionFlowStepsCreator reads them back in that
 * order. Neither map can be null, so no presence marker is written, and an empty map is just a
 * count of 0.
 */
package com.quanerex.android.fluxclient.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.step.StepDTO

@Model
data class SessionFlowSteps(
    val sessionId: String,
    val currentStep: String,
    val steps: HashMap<String, StepDTO>,
    val sessionData: HashMap<String, Any?>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionFlowSteps> = SessionFlowStepsCreator()
    }

    class SessionFlowStepsCreator : Parcelable.Creator<SessionFlowSteps> {
        override fun createFromParcel(p: Parcel): SessionFlowSteps {
            val sessionId = p.readString()!!
            val currentStep = p.readString()!!
            val stepsSize = p.readInt()
            // Keys are stored exactly as read from the parcel
            val steps = HashMap<String?, StepDTO>(stepsSize)
            for (i in 0 until stepsSize) {
                // Each StepDTO must consume exactly the bytes its writeToParcel produced, or every
                // later read from this parcel is misaligned.
                steps[p.readString()] = StepDTO.CREATOR.createFromParcel(p)
            }
            val sessionDataSize = p.readInt()
            val sessionData = HashMap<String?, Any?>(sessionDataSize)
            for (i in 0 until sessionDataSize) {
                // readValue needs a class loader to rebuild the Parcelable or Serializable values
                // that writeValue wrote, and this class's loader is used.
                sessionData[p.readString()] = p.readValue(SessionFlowSteps::class.java.classLoader)
            }
            @Suppress("UNCHECKED_CAST")
            return SessionFlowSteps(
                sessionId,
                currentStep,
                steps as HashMap<String, StepDTO>,
                sessionData as HashMap<String, Any?>
            )
        }

        override fun newArray(size: Int): Array<SessionFlowSteps?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(currentStep)
        dest.writeInt(steps.size)
        for (entry in steps.entries) {
            dest.writeString(entry.key)
            entry.value.writeToParcel(dest, flags)
        }
        dest.writeInt(sessionData.size)
        for (entry in sessionData.entries) {
            dest.writeString(entry.key)
            // writeValue handles only types that Parcel can marshal, such as strings, numbers,
            // Parcelables and Serializables, and it throws on any other value.
            dest.writeValue(entry.value)
        }
    }
}
