/*
 * Holds one regex input validation rule and makes it Parcelable by hand. writeToParcel writes id,
 * pattern and errorMessage as strings, then an int flag, then the tracking only when it is
 * present. Creator reads the same fields back in exactly that order, so both sides must change
 * together.
 */
package com.quanerex.android.one_experience.simpleinput.domain.entity.validations

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.Tracking

data class RegexValidation(
    override val id: String,
    val pattern: String,
    override val errorMessage: String,
    override val tracking: Tracking?
) : Validation() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(pattern)
        dest.writeString(errorMessage)
        // The 0/1 flag tells createFromParcel whether tracking data follows, so a null tracking
        // reads back as null.
        if (tracking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tracking.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegexValidation> = Creator()
    }

    class Creator : Parcelable.Creator<RegexValidation> {
        override fun createFromParcel(parcel: Parcel): RegexValidation {
            return RegexValidation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<RegexValidation?> {
            return arrayOfNulls(size)
        }
    }
}
