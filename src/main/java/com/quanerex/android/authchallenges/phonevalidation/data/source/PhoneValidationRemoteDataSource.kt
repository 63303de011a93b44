/*
 * Only holds the API client, and callers reach through it to the service.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.source

import com.quanerex.android.authchallenges.phonevalidation.networking.PhoneValidationApiClient

class PhoneValidationRemoteDataSource(
    val apiClient: PhoneValidationApiClient
)
