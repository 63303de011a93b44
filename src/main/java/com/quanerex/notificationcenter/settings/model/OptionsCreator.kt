package com.quanerex.notificationcenter.settings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds [Preferences.Options] from a Parcel, reading title then value as writeToParcel wrote them.
 */
class OptionsCreator : Parcelable.Creator<Preferences.Options> {
    override fun createFromParcel(parcel: Parcel): Preferences.Options =
        Preferences.Options(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<Preferences.Options?> = arrayOfNulls(size)
}
