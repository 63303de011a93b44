/*
 * Describes a camera-issue page with texts, an image, a tracking view name, a list of causes and
 * two actions, and the companion constants give the Gson names. writeToParcel writes the four
 * strings, then the cause count and each cause, then the retry and go-out actions. The parcel
 * constructor reads everything back in that exact order. It hands each cause to
 * LdCameraIssueCause's creator and each action to LdCompatibilityPageAction's creator.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPageAction

@Model
@StabilityInferred(parameters = 0)
data class LdCameraIssuePage(
    @SerializedName(TITLE) val title: String,
    @SerializedName(MESSAGE) val message: String,
    @SerializedName(IMAGE) val image: String,
    @SerializedName(TRACK_VIEW) val trackView: String,
    @SerializedName(CAUSES) val causes: List<LdCameraIssueCause>,
    @SerializedName(RETRY_ACTION) val retryAction: LdCompatibilityPageAction,
    @SerializedName(GO_OUT_ACTION) val goOutAction: LdCompatibilityPageAction
) : Parcelable {
    /**
     * A null string fails the !! checks. If this order ever differs from writeToParcel, every
     * field after the mismatch is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Causes are read as a count followed by each parcelled cause.
        parcel.readInt().let { size ->
            ArrayList<LdCameraIssueCause>(size).also { causes ->
                repeat(size) { causes.add(LdCameraIssueCause.CREATOR.createFromParcel(parcel)) }
            }
        },
        LdCompatibilityPageAction.CREATOR.createFromParcel(parcel),
        LdCompatibilityPageAction.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(image)
        parcel.writeString(trackView)
        // The count goes ahead of the causes so the reader knows how many to read back. An empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(causes.size)
        for (cause in causes) {
            cause.writeToParcel(parcel, flags)
        }
        // Retry is written before go-out because the constructor takes the first parcelled action
        // as retryAction.
        retryAction.writeToParcel(parcel, flags)
        goOutAction.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LdCameraIssuePage> {
        override fun createFromParcel(parcel: Parcel): LdCameraIssuePage = LdCameraIssuePage(parcel)
        override fun newArray(size: Int): Array<LdCameraIssuePage?> = arrayOfNulls(size)

        const val TITLE = "title"
        const val MESSAGE = "message"
        const val IMAGE = "image"
        const val TRACK_VIEW = "track_view"
        const val CAUSES = "causes"
        const val RETRY_ACTION = "retry_action"
        const val GO_OUT_ACTION = "go_out_action"
    }
}
