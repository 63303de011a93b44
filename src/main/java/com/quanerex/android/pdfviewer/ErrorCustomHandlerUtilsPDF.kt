/*
 * Extension that treats a RetryListener as a RetryPresenter, asks its owner to retry, then hides
 * the given loading indicator.
 */
package com.quanerex.android.pdfviewer

import android.view.View
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.pdfviewer.presenter.RetryListener
import com.quanerex.android.pdfviewer.presenter.RetryPresenter

private fun RetryListener.hideRetryLoading(loading: AndesProgressIndicatorIndeterminate) {
    // Throws ClassCastException if this listener is not a RetryPresenter.
    val retryPresenter = this as RetryPresenter
    val actionId = retryPresenter.actionId
    retryPresenter.owner.retry()
    loading.visibility = View.GONE
}
