/*
 * Forwards an account's review-and-confirm lookup to the API's reviewAndConfirmService and returns
 * its DebinV2BaseResponse.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model

import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse

/**
 * All three arguments pass through unchanged and in the same order.
 */
internal suspend fun DebinV2ReviewAndConfirmApi.getAccountData(accountId: String, amount: String, from: String):
       DebinV2BaseResponse<DebinV2ReviewAndConfirmResponse>                 = reviewAndConfirmService.fetchReviewAndConfirm(accountId, amount, from)
