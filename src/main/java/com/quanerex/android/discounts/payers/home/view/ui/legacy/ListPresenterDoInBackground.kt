/*
 * Launches the suspend action on the presenter's scope without waiting, and drops the returned
 * Job.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import kotlinx.coroutines.launch

fun ListPresenter.doInBackground(action: suspend () -> Unit) {
    scope.launch { action() }
}
