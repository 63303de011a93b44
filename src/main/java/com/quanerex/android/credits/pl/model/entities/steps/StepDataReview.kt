/*
 * Parcels the review step's data: an optional track, title and component order, a nullable
 * navigation flag and an optional loan simulation, the last two each led by a presence int.
 */
package com.quanerex.android.credits.pl.model.entities.steps

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.LoanSimulationData
import com.quanerex.android.fluxclient.model.entities.track.Track
import com.quanerex.android.fluxclient.model.f
import com.quanerex.android.fluxclient.model.entities.step.e

@f(uiType = "prepe_review_layout")
@Model
data class StepDataReview(
    override val track: Track?,
    override val title: String?,
    override val componentOrder: List<String>?,
    override val clearNavigationStack: Boolean?,
    val loan_simulation: LoanSimulationData?,
) : Parcelable, e {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A null track writes only a null marker; otherwise its class name precedes its fields.
        writeParcelable(track, flags)
        writeString(title)
        // Parcel writes a null list as length -1, which keeps null distinct from an empty list.
        writeStringList(componentOrder)
        if (clearNavigationStack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (clearNavigationStack) 1 else 0)
        }
        // As with the flag, null writes a lone 0 and otherwise 1 precedes the simulation's fields.
        if (loan_simulation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            loan_simulation.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepDataReview> = StepDataReviewCreator()
    }
}
