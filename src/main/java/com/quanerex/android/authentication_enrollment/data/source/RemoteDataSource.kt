package com.quanerex.android.authentication_enrollment.data.source

import com.quanerex.android.authentication_enrollment.networking.EnrollmentNetworkClient

/**
 * The enrollment services on the server, reached through [networkClient].
 */
class RemoteDataSource(val networkClient: EnrollmentNetworkClient = EnrollmentNetworkClient())
