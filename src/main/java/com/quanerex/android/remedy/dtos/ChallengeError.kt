/*
 * Describes an error or blocker screen with a title, optional description, icon, style, up to four
 * optional buttons and a three-state congrats flag. writeToParcel and CREATOR share one field
 * order: style travels as its enum name, the buttons as nullable parcelables, and the flag as a
 * presence marker plus a value.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.BlockerStyleType

@Model
data class ChallengeError(
    override val title: String = "",
    override val description: String? = null,
    val icon: String = "",
    var style: BlockerStyleType = BlockerStyleType.DEFAULT,
    val closeButton: Action? = null,
    val primaryButton: Action? = null,
    val secondaryButton: Action? = null,
    val tertiaryButton: Action? = null,
    var isCongrats: Boolean? = false
) : BaseChallenge(title, description) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeString(icon)
            // This is read back with valueOf, so a name that matches no BlockerStyleType constant
            // would throw on read.
            writeString(style.name)
            writeParcelable(closeButton, flags)
            writeParcelable(primaryButton, flags)
            writeParcelable(secondaryButton, flags)
            writeParcelable(tertiaryButton, flags)
            // A local copy is needed because isCongrats is a var, which Kotlin will not smart-cast
            // to non-null.
            val congrats = isCongrats
            if (congrats == null) {
                writeInt(0)
            } else {
                // Presence marker followed by the boolean value
                writeInt(1)
                writeInt(if (congrats) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeError> = object : Parcelable.Creator<ChallengeError> {
            // title and icon use !! because they were written from non-null strings. For the flag,
            // null writes [0], true writes [1,1] and false writes [1,0], and the reader returns
            // null on a leading 0 and otherwise tests the second int.
            override fun createFromParcel(parcel: Parcel) =
                ChallengeError(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    BlockerStyleType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<Action>(ChallengeError::class.java.classLoader),
                    parcel.readParcelable<Action>(ChallengeError::class.java.classLoader),
                    parcel.readParcelable<Action>(ChallengeError::class.java.classLoader),
                    parcel.readParcelable<Action>(ChallengeError::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<ChallengeError?>(size)
        }
    }
}
