/*
 * Handles the results of the activity-summary loads for PosActivitySummaryPresenter, picking the
 * handler by callbackId. Id 2 unwraps an ApiResult holding a summary and activities pair and
 * chains to 4 on success and 5 on error. Id 3 unwraps an activities-only result and chains to 0
 * and 1. Handler 4 shows the summary and then the first page of activities, capped at
 * presenter.pageSize, or an empty-state action. Handler 0 passes the whole response, together with
 * the presenter, to a single view action.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import androidx.core.util.Pair
import com.quanerex.android.congrats.presentation.commons.extensions.ListFunction
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosActivitiesSummaryViewAction
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosActivitySummaryViewAction
import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.POSActivitiesResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivitySummary
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class PosActivitySummaryCallback(private val presenter: PosActivitySummaryPresenter, private val callbackId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (callbackId) {
            // A null response is skipped by the safe call, so no view action runs.
            0 -> (p1 as POSActivitiesResponse?)?.run {
                presenter.runView(PosActivitiesSummaryViewAction(this, presenter, 1))
            }
            1 -> {
                p1 as PointApiError
                presenter.runView(CardReaderViewAction(21))
            }

            2 -> (p1 as ApiResult<Pair<PosActivitySummary, POSActivitiesResponse>>).run {
                onSuccess(PosActivitySummaryCallback(presenter, 4))
                onError(PosActivitySummaryCallback(presenter, 5))
            }
            3 -> (p1 as ApiResult<POSActivitiesResponse>).run {
                onSuccess(PosActivitySummaryCallback(presenter, 0))
                onError(PosActivitySummaryCallback(presenter, 1))
            }
            4 -> {
                (p1 as Pair<PosActivitySummary, POSActivitiesResponse>).let {
                    // The cap keeps subList in range: with pageSize 20, 7 activities show all 7,
                    // while 45 activities show only the first 20.
                    val initialListLimit = Math.min(presenter.pageSize, it.second.activities.size)
                    // subList returns a view backed by the response's list, not a copy.
                    val activities = it.second.activities.subList(0, initialListLimit)
                    presenter.runView(PosActivitySummaryViewAction(it.first, 1))
                    // Action 19 is sent instead of the list when no activities exist.
                    if (activities.isEmpty()) presenter.runView(CardReaderViewAction(19))
                    else presenter.runView(ListFunction(activities, 5))
                    // Action 20 is sent after either branch, whether or not the list was empty.
                    presenter.runView(CardReaderViewAction(20))
                }
            }
            else -> (p1 as PointApiError).run {
                // Id 5, the error handler chained from id 2, lands here; any other unlisted id
                // also treats its input as a PointApiError.
                presenter.runView(CardReaderViewAction(26))
            }
        }
    }
}
