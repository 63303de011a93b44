/*
 * Submits a review-and-confirm transaction body through
 * reviewAndConfirmService.generateTransaction and returns the service's feedback result.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model

import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.debin.feedback.model.DebinV2TransactionData

/**
 * The body is passed unchanged, and the result nests DebinV2TransactionData inside FeedbackModel
 * inside DebinV2BaseResponse.
 */
internal suspend fun DebinV2ReviewAndConfirmApi.postTransaction(body: DebinV2ReviewAndCofirmPost):
        DebinV2BaseResponse<FeedbackModel<DebinV2TransactionData>>          = reviewAndConfirmService.generateTransaction(body)
