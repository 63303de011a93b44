/*
 * Bundles the store opt-in presenter's callbacks into one Function1, with the index given at
 * construction choosing the behaviour. Indexes 1 and 3 take an ApiResult. Index 1 sends success to
 * 2 and errors to 4, and index 3 sends success to 5 and errors to 6. Indexes 2 and 5 save the
 * fetched PosResponse on the repository and continue the store flow. Index 0 and the default case
 * act directly on the OptinStoreActivity view.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import android.content.Intent
import android.view.View
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterLoadingView
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.PosSelectionActivity
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class OptinStorePresenterAction(private val presenter: OptinStorePresenter, private val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val view = p1 as CloseRegisterLoadingView
            val title = presenter.model.context.getString(FcuStringIds.point_cash_count)
            // The view is cast to OptinStoreActivity, so any other CloseRegisterLoadingView
            // implementation throws ClassCastException here.
            val activity = view as OptinStoreActivity
            activity.setTitle(title)
            // The safe-call chain leaves visibility untouched when the binding or its content is
            // missing, instead of throwing.
            activity.binding?.content?.contentView?.visibility = View.VISIBLE
            Unit
        }
        1 -> {
            val result = p1 as ApiResult<*>
            // Each handler is a new instance sharing this presenter, and only the index differs.
            // The success and error handlers run the same result through separate cases.
            result.onSuccess(OptinStorePresenterAction(presenter, 2))
            result.onError(OptinStorePresenterAction(presenter, 4))
            Unit
        }
        2 -> {
            val response = p1 as PosResponse
            presenter.runView(ViewActionRunner(13))
            (presenter.model.repository as PosRepositoryImpl).availablePos = response
            presenter.showStoreFlow()
            Unit
        }
        3 -> {
            val result = p1 as ApiResult<*>
            result.onSuccess(OptinStorePresenterAction(presenter, 5))
            result.onError(OptinStorePresenterAction(presenter, 6))
            Unit
        }
        4 -> {
            p1 as PointApiError
            presenter.runView(ViewActionRunner(14))
            Unit
        }
        5 -> {
            val response = p1 as PosResponse
            // This is the same as index 2 except for the view action that runs first.
            presenter.runView(ViewActionRunner(17))
            (presenter.model.repository as PosRepositoryImpl).availablePos = response
            presenter.showStoreFlow()
            Unit
        }
        6 -> {
            p1 as PointApiError
            presenter.runView(ViewActionRunner(15))
            Unit
        }
        else -> {
            val view = p1 as CloseRegisterLoadingView
            val store = presenter.selectedStore
            val activity: AbstractActivity = view as OptinStoreActivity
            val intent = Intent(activity, PosSelectionActivity::class.java)
            // The extras mark PosSelectionActivity as opened from opt-in and without a reload, and
            // pass along the presenter's selected store.
            intent.putExtra("COMES_FROM_OPTIN", true)
            intent.putExtra("SHOULD_RELOAD", false)
            intent.putExtra("STORE", store)
            activity.startActivity(intent)
            Unit
        }
    }
}
