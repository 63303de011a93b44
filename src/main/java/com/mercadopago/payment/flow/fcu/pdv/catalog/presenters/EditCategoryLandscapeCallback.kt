/*
 * Unwraps an ApiResult in mode 0 and dispatches success to mode 1 and errors to mode 2. Both
 * outcomes do nothing when no view is attached and throw ClassCastException when one is.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class EditCategoryLandscapeCallback(
    val presenter: EditCategoryLandscapePresenter,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val output = p1 as ApiResult<*>
                output.onSuccess(EditCategoryLandscapeCallback(presenter, 1))
                output.onError(EditCategoryLandscapeCallback(presenter, 2))
            }
            1 -> {
                // an attached view is not of the type this callback expects
                if (presenter.view != null) {
                    throw ClassCastException()
                }
            }
            else -> {
                // The error outcome behaves the same as the success outcome.
                if (presenter.view != null) {
                    throw ClassCastException()
                }
            }
        }
    }
}
