package com.quanerex.android.security.security_preferences.applock.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Custom application lock view titles.
 * This data class contains all titles.
 *
 * Use the public [actionDescription] constructor: a short phrase describing the action the
 * user wants to perform once unlocked (e.g. `"para poder ver tu PIX"`). The library composes
 * the appropriate full title per unlock method automatically.
 *
 * The 3-parameter constructor [AppLockTitles] is kept for backwards compatibility but is
 * deprecated; the per-method titles are now built internally.
 *
 *
 * @property actionDescription Description of the action the user wants to perform once unlocked.
 *
 */
data class AppLockTitles private constructor(
    val actionDescription: CharSequence?,
    val onlyPPP: CharSequence?,
    val onlyFingerprint: CharSequence?,
    val fingerprintAndPPP: CharSequence?
) : Parcelable {
    /**
     * The three per-method titles stay null; only actionDescription is set.
     */
    constructor(actionDescription: CharSequence) : this(actionDescription, null, null, null)

    @Deprecated(
        message = "Pass a single actionDescription instead; the library now composes the full title per unlock method automatically.",
        replaceWith = ReplaceWith("AppLockTitles(actionDescription)")
    )
    constructor(
        onlyPPP: CharSequence,
        onlyFingerprint: CharSequence,
        fingerprintAndPPP: CharSequence
    ) : this(null, onlyPPP, onlyFingerprint, fingerprintAndPPP)

    init {
        // Either actionDescription or onlyPPP must be set. createFromParcel also goes through this
        // check, so a parcel with both null fails here.
        require(actionDescription != null || onlyPPP != null) {
            "AppLockTitles requires either an actionDescription or the legacy titles"
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // All four fields are written, nulls included, because TextUtils.writeToParcel encodes
        // null. The read order in createFromParcel must match.
        TextUtils.writeToParcel(actionDescription, dest, flags)
        TextUtils.writeToParcel(onlyPPP, dest, flags)
        TextUtils.writeToParcel(onlyFingerprint, dest, flags)
        TextUtils.writeToParcel(fingerprintAndPPP, dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AppLockTitles> {
        /**
         * Uses the private four-argument constructor, so both the new and the legacy form
         * round-trip with their null fields intact.
         */
        override fun createFromParcel(parcel: Parcel) = AppLockTitles(
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<AppLockTitles>(size)
    }
}
