/*
 * Posts the history map through the owner's lastViewed service; when history is null, nothing is
 * posted and invoke returns null.
 */
package com.quanerex.android.discounts.payers.detail.interactor.service

internal class DiscountDetailViewedPost(
    private val history: Map<String, Any>?,
    private val owner: HistoryInteractor
){
    suspend operator fun invoke() = history?.let{
        owner.lastViewed.service.post(history)
    }
}
