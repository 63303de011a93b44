/*
 * Routes the outcome of the catalog load into the bifurcator screen. Mode 0 unwraps an ApiResult
 * and hands success to a new instance in mode 1 and errors to one in mode 2. Mode 1 opens the
 * empty catalog screen when the search came back empty and otherwise shows the regular layout,
 * while every other mode shows the regular layout. View work runs only while the presenter has a
 * view, which is cast to CatalogBifurcatorActivity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.content.Intent
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CatalogBifurcatorActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EmptyCatalogActivity
import com.mercadopago.payment.flow.fcu.utils.Search
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class CatalogBifurcatorCallback(
    val presenter: CatalogBifurcatorPresenter,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val output = p1 as ApiResult<*>
                output.onSuccess(CatalogBifurcatorCallback(presenter, 1))
                output.onError(CatalogBifurcatorCallback(presenter, 2))
            }
            1 -> {
                // A null Search or a null results list fails the == true check, so it shows the
                // regular layout instead of the empty catalog screen.
                val search = p1 as Search<*>?
                if (search?.results?.isEmpty() == true) {
                    presenter.view?.let {
                        val activity = it as CatalogBifurcatorActivity
                        // 1010: request code for the empty catalog screen
                        activity.startActivityForResult(Intent(activity, EmptyCatalogActivity::class.java), 1010)
                    }
                } else {
                    presenter.view?.let {
                        (it as CatalogBifurcatorActivity).showRegularLayout()
                    }
                }
            }
            else -> {
                presenter.view?.let {
                    (it as CatalogBifurcatorActivity).apply {
                        showRegularLayout()
                    }
                }
            }
        }
    }
}
