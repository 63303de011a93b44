/*
 * Holds the content of a feedback screen, its title, description, body items and buttons, and
 * carries it through an Android Parcel. writeToParcel emits the fields in declaration order, and
 * FeedbackInfoCreator reads them back into locals in that same order before building the object,
 * so any change to one side must be mirrored in the other. Each nullable field starts with a
 * presence int, 0 for null and 1 for a value, and each list adds its size after that flag.
 */
package com.quanerex.android.cash_rails.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FeedbackInfo(
    val title: String?,
    val description: String?,
    val body: List<FeedbackBody>? = null,
    val buttons: List<FeedbackButton>? = null,
    val primaryButton: FeedbackButton?,
    val secondaryButton: FeedbackButton?,
    val closeButton: FeedbackButton?
) : Parcelable {

    /**
     * Parcelable the given dest [android.os.Parcel]
     * @param dest the parcel
     * @param flags the flags
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        // A list is written as flag, size, then items: null writes 0, while an empty list writes 1
        // and 0 and reads back as an empty list rather than null.
        if (body == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(body.size)
            for (item in body) {
                // Body items go through writeParcelable, which also records each item's class,
                // whereas the buttons below are written bare and must be rebuilt with
                // FeedbackButton.CREATOR.
                writeParcelable(item, flags)
            }
        }
        if (buttons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(buttons.size)
            for (item in buttons) {
                item.writeToParcel(this, flags)
            }
        }
        if (primaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            primaryButton.writeToParcel(this, flags)
        }

        if (secondaryButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondaryButton.writeToParcel(this, flags)
        }

        if (closeButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            closeButton.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackInfo> = FeedbackInfoCreator()
    }

    class FeedbackInfoCreator : Parcelable.Creator<FeedbackInfo> {
        override fun createFromParcel(parcel: Parcel): FeedbackInfo = with(parcel) {
            val title = readString()
            val description = readString()
            val body: ArrayList<FeedbackBody>? =
                if (readInt() == 0) null else {
                    val size = readInt()
                    val list = ArrayList<FeedbackBody>(size)
                    repeat(size) {
                        // The class loader resolves the class name that writeParcelable stored;
                        // the !! throws if an item comes back null.
                        list.add(readParcelable<FeedbackBody>(FeedbackInfo::class.java.classLoader)!!)
                    }
                    list
                }
            val buttons: ArrayList<FeedbackButton>? =
                if (readInt() == 0) null else {
                    val size = readInt()
                    val list = ArrayList<FeedbackButton>(size)
                    repeat(size) {
                        list.add(FeedbackButton.CREATOR.createFromParcel(this))
                    }
                    list
                }
            val primaryButton =
                if (readInt() == 0) null else FeedbackButton.CREATOR.createFromParcel(this)

            val secondaryButton =
                if (readInt() == 0) null else FeedbackButton.CREATOR.createFromParcel(this)

            val closeButton =
                if (readInt() == 0) null else FeedbackButton.CREATOR.createFromParcel(this)

            // Named arguments are used here, so the order of the reads is fixed by the local
            // declarations above, not by this call.
            FeedbackInfo(
                title = title,
                description = description,
                body = body,
                buttons = buttons,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                closeButton = closeButton
            )
        }

        override fun newArray(size: Int): Array<FeedbackInfo?> = arrayOfNulls(size)
    }
}
