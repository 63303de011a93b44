/*
 * Defines the feedback screen component model and flattens it into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep. Fields are written and read in
 * one fixed order, and both component lists go through ComponentList's own writer and creator.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "credits_feedback_screen")
data class FeedbackScreen(
    val title: String,
    val body: ComponentList,
    val buttonGroup: ComponentList,
    val hideCloseButton: Boolean,
    val status: String? = null,
    val type: String? = null,
    val backgroundColor: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Component lists are written inline, without a class name header
        body.writeToParcel(parcel, flags)
        buttonGroup.writeToParcel(parcel, flags)
        // Stored as an int because the reader compares it with zero, so any nonzero value reads
        // back as true.
        parcel.writeInt(if (hideCloseButton) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackScreen> {
            // Reads in exactly the write order, and the !! on title throws if a null title was
            // written.
            override fun createFromParcel(parcel: Parcel) = FeedbackScreen(
                parcel.readString()!!,
                ComponentList.CREATOR.createFromParcel(parcel),
                ComponentList.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<FeedbackScreen>(size)
        }
    }
}
