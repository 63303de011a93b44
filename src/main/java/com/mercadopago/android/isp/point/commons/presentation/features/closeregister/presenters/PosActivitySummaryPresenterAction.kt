/*
 * Handles the results of the POS activity summary presenter's requests, with the index choosing
 * the step. Index 2 sends an ApiResult to 4 on success and to the default case on error. Index 3
 * sends success to 0 and errors to 1. Index 4 receives a summary and an activities page, shows the
 * summary and at most pageSize activities. Index 0 hands a further page to
 * PosActivitiesSummaryViewAction. Errors run view action 22 or 23.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import androidx.core.util.Pair
import com.quanerex.android.congrats.presentation.commons.extensions.ListFunction
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.POSActivitiesResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivitySummary
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import kotlin.math.min

class PosActivitySummaryPresenterAction(private val presenter: PosActivitySummaryPresenter, private val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // A null response is ignored, so the view keeps what it already shows.
            val response = p1 as POSActivitiesResponse?
            if (response != null) {
                // Index 0 selects the CloseRegisterDetailView branch of the view action.
                presenter.runView(PosActivitiesSummaryViewAction(response, presenter, 0))
            }
            Unit
        }
        1 -> {
            p1 as PointApiError
            presenter.runView(ViewActionRunner(23))
            Unit
        }
        2 -> {
            val result = p1 as ApiResult<*>
            result.onSuccess(PosActivitySummaryPresenterAction(presenter, 4))
            result.onError(PosActivitySummaryPresenterAction(presenter, 5))
            Unit
        }
        3 -> {
            val result = p1 as ApiResult<*>
            result.onSuccess(PosActivitySummaryPresenterAction(presenter, 0))
            result.onError(PosActivitySummaryPresenterAction(presenter, 1))
            Unit
        }
        4 -> {
            val summaryAndActivitiesPair = p1 as Pair<*, *>
            val summary = summaryAndActivitiesPair.first as PosActivitySummary?
            val response = summaryAndActivitiesPair.second as POSActivitiesResponse
            // Example: pageSize 10 with 25 activities shows the first 10. With 3 activities, all 3
            // are shown, and with none the list is empty.
            val toIndex = min(presenter.pageSize, response.activities.size)
            val subList = response.activities.subList(0, toIndex)
            // The summary is drawn first, and PosActivitySummaryViewAction dereferences it with
            // !!, so it must be non-null here.
            presenter.runView(PosActivitySummaryViewAction(summary, 0))
            if (subList.isEmpty()) {
                presenter.runView(ViewActionRunner(20))
            } else {
                presenter.runView(ListFunction(subList, 4))
            }
            // View action 21 runs after either outcome of the empty check.
            presenter.runView(ViewActionRunner(21))
            Unit
        }
        else -> {
            p1 as PointApiError
            presenter.runView(ViewActionRunner(22))
            Unit
        }
    }
}
