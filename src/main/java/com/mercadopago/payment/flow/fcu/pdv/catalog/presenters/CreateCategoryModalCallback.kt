/*
 * Finishes the create category modal with the new category, or shows a network error. On success,
 * the model cache is cleared and notifyChanged is called before the returned id is written onto
 * presenter.category. That category is then returned as EXTRA_CATEGORY with RESULT_OK, and the
 * modal closes with a slide-down animation.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.app.Activity
import android.content.Intent
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CreateCategoryModalActivity
import com.mercadopago.payment.flow.fcu.pdv.vo.catalog.IdResponse

class CreateCategoryModalCallback(
    val presenter: CreateCategoryModalPresenter,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val idResponse = p1 as IdResponse?
                presenter.model.clearCache()
                presenter.model.notifyChanged()
                val newId = idResponse?.id
                val category = presenter.category
                // A null IdResponse leaves the category with a null id, and it is still returned
                // with RESULT_OK.
                category.id = newId

                presenter.view?.let {
                    (it as CreateCategoryModalActivity).apply {
                        setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_CATEGORY", category))
                        finish()
                        overridePendingTransition(AnimResources.do_not_move, AnimResources.slide_out_down_fast)
                    }
                }
            }
            else -> {
                // On failure the modal stays open and shows the network error layout instead of
                // returning a result.
                presenter.view?.let {
                    (it as CreateCategoryModalActivity).apply {
                        showNetworkErrorRefreshLayout()
                        (presenter as CreateCategoryModalPresenter).analytics.trackFrictionView("internet_error").trackView()
                    }
                }
            }
        }
    }
}
