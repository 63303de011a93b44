package com.quanerex.android.authchallenges.phonevalidation.data.repository

import com.quanerex.android.authchallenges.phonevalidation.data.source.PhoneValidationRemoteDataSource

/**
 * Only wraps the remote data source, with no logic of its own.
 */
class PhoneValidationRepository(
    val remoteDataSource : PhoneValidationRemoteDataSource
)
