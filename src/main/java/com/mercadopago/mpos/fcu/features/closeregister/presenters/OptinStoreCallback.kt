/*
 * Routes the results of two POS lookups for OptinStorePresenter, picking the handler by
 * callbackId. Ids 0 and 3 unwrap an ApiResult<PosResponse> and register new instances of this
 * class for its outcomes: 0 chains to 1 on success and 2 on error, and 3 chains to 4 and 5. The
 * success handlers run a view action, store the response as the available POS in the repository,
 * then call checkStoreOptin. The error handlers only run a view action. The two chains differ only
 * in the view action ids they send.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import kotlin.jvm.internal.Intrinsics

class OptinStoreCallback(private val presenter: OptinStorePresenter, private val callbackId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> (p1 as ApiResult<PosResponse>).run {
                // The payload goes to handler 1 on success and to handler 2 on error; the handlers
                // are new instances that share the same presenter.
                onSuccess(OptinStoreCallback(presenter, 1))
                onError(OptinStoreCallback(presenter, 2))
            }
            1 -> {
                // The cast throws ClassCastException if the success payload is not a PosResponse.
                p1 as PosResponse
                presenter.runView(CardReaderViewAction(14))
                (presenter.model.posRepository as PosRepositoryImpl).setAvailablePos(p1)
                // checkStoreOptin runs last, after the response has been stored through
                // setAvailablePos.
                presenter.checkStoreOptin()
            }
            2 -> {
                p1 as PointApiError
                presenter.runView(CardReaderViewAction(13))
            }
            3 -> (p1 as ApiResult<PosResponse>).run {
                // Same wiring as id 0, but it leads to handlers 4 and 5, which send different view
                // action ids.
                onSuccess(OptinStoreCallback(presenter, 4))
                onError(OptinStoreCallback(presenter, 5))

            }
            4 -> {
                p1 as PosResponse
                presenter.runView(CardReaderViewAction(16))
                (presenter.model.posRepository as PosRepositoryImpl).setAvailablePos(p1)
                presenter.checkStoreOptin()

            }
            5 -> {
                p1 as PointApiError
                presenter.runView(CardReaderViewAction(15))
            }
            else -> {
                // The view this action targets is never created, so reaching it always fails
                if (p1 == null) {
                    Intrinsics.checkNotNullParameter(p1, "\$this\$runView")
                    presenter.model.context.getString(FcuStringIds.point_cash_count)
                    throw NullPointerException()
                }
                // Any non-null input with an id outside 0–5 ends here.
                throw ClassCastException()
            }
        }
    }
}
