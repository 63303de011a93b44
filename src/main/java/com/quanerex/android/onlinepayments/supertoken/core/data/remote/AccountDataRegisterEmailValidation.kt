/*
 * Requests email validation for a session, taking the business unit and session id from
 * AccountDataParams.
 */
package com.quanerex.android.onlinepayments.supertoken.core.data.remote

import com.quanerex.android.onlinepayments.supertoken.core.data.remote.service.AccountService
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AccountDataParams
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Only businessUnit and sessionId are read from params; the client name and extension method are
 * fixed.
 */
internal suspend inline fun AccountService.sendValidation(
    params: AccountDataParams
): Response<ResponseBody> = registerEmailValidation(
    clientName = "prapi",
    businessUnit = params.businessUnit,
    extensionMethod = "production",
    sessionId = params.sessionId
)
