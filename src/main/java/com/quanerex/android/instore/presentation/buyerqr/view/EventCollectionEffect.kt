/*
 * Passes every event from the view model's events flow to a new ActionCollector for as long as the
 * collection runs.
 */
package com.quanerex.android.instore.presentation.buyerqr.view

class EventCollectionEffect(private val activity: ISBuyerQrActivity) {
    suspend operator fun invoke() {
        activity.getViewModel().events.collect(ActionCollector(activity))
    }
}
