/*
 * Drives a paged list of register shifts. registers holds every fetched page in order, and
 * attachView either re-renders those pages or, when none are held, requests page 0. loadNextPage
 * requests the page after the last one held. Each request's result is folded into
 * RegisterListResultCallback, with ids 0 and 1 for the first page and 2 and 3 for later pages.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import com.mercadopago.mpos.fcu.domain.repositories.CloseRegisterRepositoryImpl
import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterSummaryTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.CloseRegisterUseCaseHolder
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterLayoutView
import com.mercadopago.mpos.fcu.features.closeregister.vo.RegisterSearch
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.fold
import kotlinx.coroutines.launch

class RegisterListPresenter(
    val model: CloseRegisterUseCaseHolder,
    val savedPos: SavedPos?,
    val analytics: CloseRegisterSummaryTracking
) : MvpPointPresenter<CloseRegisterLayoutView>() {

    /**
     * isLastPage and loadNextPage call registers.last(), so both need at least one page to be
     * stored.
     */
    val registers: MutableList<RegisterSearch> = mutableListOf()

    override fun attachView(view: CloseRegisterLayoutView) {
        super.attachView(view)
        when {
            registers.isNotEmpty() -> {
                // A total of 0 on the first page is treated as having no registers at all.
                if (registers.first().paging.total == 0L) {
                    (view as RegistersListActivity).showEmptyState()
                } else {
                    // The result is computed once and reused for showContent and showCloseDates.
                    val isLastPage = isLastPage()
                    if (isLastPage) (view as RegistersListActivity).showContent()
                    val shifts = mutableListOf<PosShift>()
                    // map is used only for its side effect, flattening the details of every page
                    // into shifts.
                    registers.map { shifts.addAll(it.details) }
                    (view as RegistersListActivity).showCloseDates(shifts, isLastPage)
                }
            }
            else -> {
                // With no pages cached, the progress layout is shown and page 0 is requested.
                view.showProgressLayout()
                // A missing savedPos sends 0 for both store id and pos id.
                scope.launch {
                    (model.closeRegisterUseCase.registersUseCase.repository as CloseRegisterRepositoryImpl).getCashRegisters(
                        savedPos?.storeId ?: 0, savedPos?.posId ?: 0, 0
                    ).fold(
                        RegisterListResultCallback(this@RegisterListPresenter, 0),
                        RegisterListResultCallback(this@RegisterListPresenter, 1)
                    )
                }
            }
        }
    }

    // The last page is reached when the latest page is empty or covers all registers
    fun isLastPage(): Boolean = registers.last().let {
        // Offset is a page index, so it is multiplied by limit: with limit 10, offset 2, 5 details
        // and total 25, the sum is 5 + 20 = 25 >= 25, so this is the last page.
        it.details.isNullOrEmpty() || it.details.count().toLong() + it.paging.offset * it.paging.limit >= it.paging.total
    }

    fun loadNextPage() {
        // Action 27 is sent before the request starts.
        runView(CardReaderViewAction(27))
        // The next page index is one past the last page held, for example 2 after page 1.
        val offset = registers.last().paging.offset + 1
        scope.launch {
            (model.closeRegisterUseCase.registersUseCase.repository as CloseRegisterRepositoryImpl).getCashRegisters(
                savedPos?.storeId ?: 0, savedPos?.posId ?: 0,
                offset
            ).fold(
                RegisterListResultCallback(this@RegisterListPresenter, 2),
                RegisterListResultCallback(this@RegisterListPresenter, 3)
            )
        }
    }
}
