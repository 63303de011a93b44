/*
 * Writes the profile id from a fingerprint response into a shared reference, so the caller can
 * read it afterwards.
 */
package com.quanerex.android.devices_sdk.devices.rest

import com.quanerex.android.devices_sdk.devices.rest.FingerprintProfile
import kotlin.jvm.internal.Ref

internal class SaveFingerprintProfileId(
    private val profileId: Ref.ObjectRef<String?>
) : suspend (FingerprintProfile) -> Unit {

    override suspend fun invoke(profile: FingerprintProfile) {
        // Overwrites any earlier value, including with null.
        profileId.element = profile.profileId
    }
}
