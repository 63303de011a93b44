/*
 * Sends the prints for a fragment in a background coroutine, without accumulating any first.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

fun ListPresenter.sendPrints(fragment: String) {
    doInBackground {
        printTracker.send(fragment, identifierProvider.id, null, null)
    }
}
