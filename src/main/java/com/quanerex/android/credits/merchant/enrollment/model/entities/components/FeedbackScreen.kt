/*
 * Holds a feedback screen's title, two component lists, a close-button flag and optional status,
 * type and background color, and flattens them to a Parcel. The reading constructor and
 * writeToParcel follow one field order, and both ComponentList values are nested inline through
 * their own parcel code.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "credits_feedback_screen")
@Model
data class FeedbackScreen(
    val title: String,
    val body: ComponentList,
    val buttonGroup: ComponentList,
    val hideCloseButton: Boolean,
    val status: String? = null,
    val type: String? = null,
    val backgroundColor: String? = null
) : Parcelable {

    /**
     * The defaults for status, type and backgroundColor do not apply here: three strings are
     * always read, and null ones come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        ComponentList.CREATOR.createFromParcel(parcel),
        ComponentList.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        body.writeToParcel(parcel, flags)
        buttonGroup.writeToParcel(parcel, flags)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (hideCloseButton) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackScreen> {
            override fun createFromParcel(parcel: Parcel): FeedbackScreen {
                return FeedbackScreen(parcel)
            }

            override fun newArray(size: Int): Array<FeedbackScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
