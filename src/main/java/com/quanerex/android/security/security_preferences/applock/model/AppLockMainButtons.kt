package com.quanerex.android.security.security_preferences.applock.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Custom texts to replace the main buttons in views where the user must unlock the lock functionality.
 * This data class contains all button texts.
 *
 *
 * @property onlyPPP Text for the button shown when only PPP unlock is enabled
 * @property onlyFingerprint Text for the button shown when only fingerprint unlock is enabled
 * @property fingerprintAndPPP Text for the button shown when both PPP and fingerprint unlock are enabled
 *
*/
data class AppLockMainButtons(
    val onlyPPP: CharSequence,
    val onlyFingerprint: CharSequence,
    val fingerprintAndPPP: CharSequence
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // TextUtils is used instead of writeString so that parcelable spans on the texts survive.
        // The write order must match createFromParcel.
        TextUtils.writeToParcel(onlyPPP, dest, flags)
        TextUtils.writeToParcel(onlyFingerprint, dest, flags)
        TextUtils.writeToParcel(fingerprintAndPPP, dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AppLockMainButtons> {
        /**
         * A null read fails the constructor's non-null parameter check rather than producing an
         * empty button text.
         */
        override fun createFromParcel(parcel: Parcel) = AppLockMainButtons(
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<AppLockMainButtons>(size)
    }
}
