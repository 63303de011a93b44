/*
 * Maps AuthorizationParams onto the AccountService authorize request, fixing the client name and
 * extension method.
 */
package com.quanerex.android.onlinepayments.supertoken.core.data.remote

import com.quanerex.android.onlinepayments.supertoken.core.data.remote.request.AuthorizationRequest
import com.quanerex.android.onlinepayments.supertoken.core.data.remote.service.AccountService
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AuthorizationParams
import java.math.BigDecimal
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The amount string becomes a two-decimal BigDecimal, so "12.5" gives 12.50; a null or non-numeric
 * string sends zero, and more than two decimals, such as "1.234", makes setScale throw
 * ArithmeticException.
 */
internal suspend inline fun AccountService.authorize(params: AuthorizationParams): Response<ResponseBody> = authorize(
    clientName = "prapi",
    siteId = params.siteId,
    businessUnit = params.businessUnit,
    publicKey = params.publicKey,
    reAuthToken = params.reauthToken,
    reAuthId = params.reauthId,
    operationId = params.operationId,
    extensionMethod = "production",
    sessionId = params.sessionId,
    amount = params.amount?.toBigDecimalOrNull()?.setScale(2) ?: BigDecimal.ZERO,
    authorizationRequest = AuthorizationRequest(params.token)
)
