package com.quanerex.android.security.native_reauth.data.service

/**
 * The reauth backend as ReauthRepository sees it; ReauthApiClient is the one over the network.
 */
interface ReauthRepositoryAdapter
