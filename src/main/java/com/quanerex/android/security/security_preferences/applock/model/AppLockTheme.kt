/*
 * Lists the app lock themes and makes each Parcelable by writing the constant's name as a string
 * and reading it back by name.
 */
package com.quanerex.android.security.security_preferences.applock.model

import android.os.Parcel
import android.os.Parcelable

enum class AppLockTheme : Parcelable {
    YELLOW, DEFAULT, TRANSPARENT;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AppLockTheme> {
        /**
         * A null string fails checkNotNull and an unknown name fails valueOf, so renaming a
         * constant breaks parcels written under the old name.
         */
        override fun createFromParcel(parcel: Parcel): AppLockTheme = valueOf(checkNotNull(parcel.readString()))
        override fun newArray(size: Int): Array<AppLockTheme?> = arrayOfNulls(size)
    }
}
