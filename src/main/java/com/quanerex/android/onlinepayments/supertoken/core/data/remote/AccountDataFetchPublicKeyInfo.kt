/*
 * Exposes the public-key-info lookup as getPublicKeyInfo, passing the key through unchanged.
 */
package com.quanerex.android.onlinepayments.supertoken.core.data.remote

import com.quanerex.android.onlinepayments.supertoken.core.data.remote.response.PublicKeyInfoResponse
import com.quanerex.android.onlinepayments.supertoken.core.data.remote.service.AccountService
import retrofit2.Response

/**
 * Returns the raw Response; callers check success.
 */
internal suspend inline fun AccountService.getPublicKeyInfo(publicKey: String): Response<PublicKeyInfoResponse> = fetchPublicKeyInfo(publicKey)
