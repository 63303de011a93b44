package com.quanerex.android.livenessdetection.user_locked.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.livenessdetection.shared.domain.models.LDAction

/**
 * A data class representing the screen shown when a user is locked out of the Liveness Detection flow.
 *
 * @property title The title of the screen.
 * @property message The message to display on the screen.
 * @property image The key of the image to display on the screen.
 * @property goOutAction The action to perform when the user chooses to go out of the Liveness Detection flow.
 * @property secondaryAction The secondary action to perform when the user presses the secondary button.
 * This parameter is optional and defaults to null.
 */
data class LDLockedUserScreen(
    val title: String,
    val message: String,
    val image: String,
    val goOutAction: LDAction?,
    val secondaryAction: LDAction? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(message)
        writeString(image)
        // Each nullable action is written after an int flag, 0 when absent and 1 when present.
        if (goOutAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            goOutAction.writeToParcel(dest, flags)
        }
        if (secondaryAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondaryAction.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDLockedUserScreen> = LockedScreenCreator()
    }

    /** Creator of LDLockedUserScreen */
    class LockedScreenCreator : Parcelable.Creator<LDLockedUserScreen> {
        /**
         * Reads fields in the same order writeToParcel wrote them, checking each flag before
         * reading an action. Changing one order without the other misreads the parcel. A null
         * string fails the non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): LDLockedUserScreen {
            return LDLockedUserScreen(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else LDAction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LDAction.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LDLockedUserScreen?> {
            return arrayOfNulls(size)
        }
    }
}
