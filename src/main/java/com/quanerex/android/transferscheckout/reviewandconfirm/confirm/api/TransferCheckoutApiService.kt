/*
 * Exposes a single suspend call that returns requestReviewAndConfirm's result unchanged.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.api

class TransferCheckoutApiService {

    suspend fun fetchReviewAndConfirm() = requestReviewAndConfirm()
}
