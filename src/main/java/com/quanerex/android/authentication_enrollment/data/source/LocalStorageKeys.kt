package com.quanerex.android.authentication_enrollment.data.source

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId

/**
 * Where the enrollment state is kept in local storage: whether the device is enrolled and whether
 * biometrics were enabled for it, both under the enrollment team.
 */
object LocalStorageKeys {
    @JvmField
    val enrollmentKey = PropertyId<Boolean>("enrollment_enabled")

    @JvmField
    val biometricKey = PropertyId<Boolean>("biometric_enabled")

    @JvmField
    val storeName = TeamId("auth_enrollment")
}
