/*
 * Holds the optional texts, avatar, button and line flag of a feedback description and carries
 * them through an Android Parcel. The writer and the nested creator must handle the fields in the
 * same order, with a 0 or 1 presence int before each nullable non-string value.
 */
package com.quanerex.android.cash_rails.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FeedbackDescription(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val avatar: Int? = null,
    val odr: String? = null,
    val button: FeedbackButton? = null,
    val bullet: String? = null,
    val withLine: Boolean? = false,
) :
    Parcelable {
    /**
     * Parcelable the given dest [android.os.Parcel]
     * @param dest the parcel
     * @param flags the flags
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subtitle)
        writeString(description)
        // Avatar 5 writes 1 then 5, while null writes only 0, telling the reader whether a value
        // int follows.
        if (avatar == null) writeInt(0) else {
            writeInt(1)
            writeInt(avatar)
        }
        writeString(odr)
        if (button == null) writeInt(0) else {
            writeInt(1)
            button.writeToParcel(this, flags)
        }
        writeString(bullet)
        // A set withLine takes two ints: false writes 1 then 0 and reads back as false, not as
        // null.
        if (withLine == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (withLine) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackDescription> = FeedbackDescriptionCreator()
    }

    class FeedbackDescriptionCreator : Parcelable.Creator<FeedbackDescription> {
        override fun createFromParcel(parcel: Parcel): FeedbackDescription = with(parcel) {
            // Kotlin evaluates these positional arguments left to right, which keeps the reads in
            // the same order as the writes.
            FeedbackDescription(readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                readString(),
                if (readInt() == 0) null else FeedbackButton.CREATOR.createFromParcel(this),
                readString(),
                if (readInt() == 0) null else readInt() != 0)
        }

        override fun newArray(size: Int): Array<FeedbackDescription?> = arrayOfNulls(size)
    }
}
