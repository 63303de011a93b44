/*
 * Holds a group's seed status for tracking. By default there is no seed, it is not valid and there
 * is no error type.
 */
package com.quanerex.android.security_two_fa.totpinapp.tracking.seed

import com.quanerex.android.security_two_fa.totpinapp.tracking.PathTrack

internal data class SeedStatusTrack(
    val groupId: String,
    val hasSeed: Boolean = false,
    val isValid: Boolean = false,
    val typeOfError: String? = null
) {

    /**
     * pathTrack and detail are declared outside the constructor, so equals, hashCode and copy
     * ignore them.
     */
    val pathTrack = PathTrack.SEED_STATUS

    val detail = ""
}
