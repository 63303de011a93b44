/*
 * Models a snackbar's message, optional duration, style, button text and follow-up Action, and
 * serializes them to a Parcel. Each enum field is stored by its constant name behind a 0/1
 * presence marker. SnackbarCreator reads every field back in the order writeToParcel wrote it.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.components.SnackbarDuration
import com.quanerex.android.one_experience.commons.domain.entity.components.SnackbarStyle

/**
 * This data class defines the model to be used when requiring to show a snackbar on our screen
 */
data class Snackbar(
    val message: String,
    val duration: SnackbarDuration?,
    val style: SnackbarStyle?,
    val actionText: String?,
    val action: Action?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(message)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is stored by name, so renaming a SnackbarDuration constant makes valueOf
            // throw IllegalArgumentException when it reads a Parcel written with the old name.
            parcel.writeString(duration.name)
        }
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(style.name)
        }
        parcel.writeString(actionText)
        // writeParcelable accepts a null action and records the concrete Action subclass, so
        // readParcelable returns either null or an instance of that same subclass.
        parcel.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Snackbar> = SnackbarCreator()
    }

    class SnackbarCreator : Parcelable.Creator<Snackbar> {
        override fun createFromParcel(parcel: Parcel): Snackbar {
            return Snackbar(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SnackbarDuration.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else SnackbarStyle.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readParcelable(Snackbar::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Snackbar?> {
            return arrayOfNulls(size)
        }
    }
}
