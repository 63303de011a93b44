/*
 * Finishes or recovers the category editing screen after a save request, choosing its branch by
 * the integer mode it was built with. Both finishing modes mark the model's load as finished,
 * restore the regular layout, return the presenter's category under EXTRA_PRODUCT_CATEGORY and
 * close the activity. They differ only in the result code, so the calling screen tells the two
 * outcomes apart by that code. The error branch treats HTTP 405 differently from every other
 * status.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.app.Activity
import android.content.Intent
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditCategoryActivity
import com.mercadopago.payment.flow.fcu.utils.tracking.error.trackFrictionView
import com.mercadopago.payment.flow.fcu.utils.tracking.trackView
import java.net.HttpURLConnection

/**
 * Request callbacks of [EditCategoryPresenter]; [mode] 0 and 2 finish the screen with the category
 * (result code 111 and RESULT_OK), any other mode handles a request error.
 */
class EditCategoryResultHandler(private val presenter: EditCategoryPresenter, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                presenter.model.onLoadFinished()
                (presenter.view as EditCategoryActivity?)?.showRegularLayout()
                (presenter.view as EditCategoryActivity?)?.let {
                    val intent = Intent().apply { putExtra("EXTRA_PRODUCT_CATEGORY", presenter.category) }
                    // 111 is a separate code from RESULT_OK, which mode 2 sends with the same
                    // extra.
                    it.setResult(111, intent)
                    it.finish()
                }
            }
            2 -> {
                presenter.model.onLoadFinished()
                (presenter.view as EditCategoryActivity?)?.showRegularLayout()
                (presenter.view as EditCategoryActivity?)?.let {
                    val intent = Intent().apply { putExtra("EXTRA_PRODUCT_CATEGORY", presenter.category) }
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }
            else -> {
                // A value that is not a PointApiError throws a ClassCastException here.
                val error = value as PointApiError
                // Status 405 shows the view's error screen; any other status, such as 500, shows
                // the refresh layout and tracks an internet_error friction view.
                if (error.status != HttpURLConnection.HTTP_NOT_ALLOWED) {
                    (presenter.view as EditCategoryActivity?)?.showRegularLayout()
                    (presenter.view as EditCategoryActivity?)?.let {
                        it.showNetworkErrorRefreshLayout()
                        (it.presenter as EditCategoryPresenter).pageScreenId.trackFrictionView("internet_error").trackView()
                    }
                } else {
                    (presenter.view as EditCategoryActivity?)?.showViewError()
                }
            }
        }
    }
}
