/*
 * Holds the registration RegistrationApiClient, creating a default instance when none is passed.
 */
package com.quanerex.android.meliuser.registration.data.source

import com.quanerex.android.meliuser.registration.networking.RegistrationApiClient

class RegistrationRemoteSource(
    val adapter: RegistrationApiClient = RegistrationApiClient()
)
