/*
 * Loads a point of sale's cash-register close records page by page and shows them in a
 * RegisterListView. On attach, the presenter fetches the first page only when its registers list
 * is empty; otherwise it redraws from that list. loadNextPage asks for the next offset. Both paths
 * pass the repository result through fold to RegisterListCallback instances, which update the
 * shared registers list and choose empty state, full content or a partial list.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import com.mercadopago.android.isp.point.commons.data.repository.CloseRegisterRepositoryImpl
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterEventTracking
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.RegisterListView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.pdv.vo.close_register.RegisterSearch
import kotlinx.coroutines.launch

class RegisterListPresenter(
    private val model: CloseRegisterModel,
    val pos: SavedPos?,
    val analytics: CloseRegisterEventTracking
) :
    MvpPointPresenter<RegisterListView>() {

    val registers = ArrayList<RegisterSearch>()

    override fun attachView(view: RegisterListView) {
        super.attachView(view)

        // Registers outlive the view, so a reattached view is redrawn from cache and only the
        // first attach hits the repository.
        if (registers.isEmpty()) {
            view.showProgressLayout()
            // A null pos sends store and POS ids of 0. Success and failure each get their own
            // callback, told apart by the success flag.
            scope.launch {
                (model.dependencies.provider.repository as CloseRegisterRepositoryImpl).getCashRegisters(
                    pos?.storeId ?: 0L,
                    pos?.posId ?: 0L,
                    0
                )
                    .fold(
                        RegisterListCallback(this@RegisterListPresenter),
                        RegisterListCallback(this@RegisterListPresenter, success = false)
                    )
            }
        } else {

            // The first stored page's total decides the empty state for the whole list.
            if (registers.first().paging.total == 0L) {
                view.showEmptyState()
            } else {

                val allDataLoaded = isLastPage()
                if (allDataLoaded) {
                    view.showContent()
                }

                val details = ArrayList<Any>()
                // Details of all stored pages are flattened in list order into one list for the
                // view.
                registers.map { details.addAll(it.details) }
                view.showCloseDates(details, allDataLoaded)
            }
        }
    }

    // True when nothing has been fetched, the last page is empty or it reaches the total count
    fun isLastPage(): Boolean {
        val lastPaging = registers.lastOrNull()?.paging
        if (lastPaging != null) {
            val details = registers.last().details
            if (details.isNotEmpty()) {
                // The offset is a page index, so this counts earlier pages times the limit: offset
                // 2, limit 20, 5 details and total 45 gives 5 + 40 = 45, which is the last page.
                return details.size + lastPaging.offset * lastPaging.limit >= lastPaging.total
            }
        }
        return true
    }

    fun loadNextPage() {
        runView { fetch() }
        // With nothing stored this requests offset 1; after page offset 0 it also requests 1.
        val nextOffset = (registers.lastOrNull()?.paging?.offset ?: 0L) + 1
        scope.launch {
            (model.dependencies.provider.repository as CloseRegisterRepositoryImpl).getCashRegisters(
                pos?.storeId ?: 0L,
                pos?.posId ?: 0L,
                nextOffset
            )
                .fold(
                    RegisterListCallback(this@RegisterListPresenter, nextPage = true),
                    RegisterListCallback(this@RegisterListPresenter, success = false, nextPage = true)
                )
        }
    }
}

/**
 * Serves as both fold branches: success selects handling versus ending the fetch, and nextPage
 * selects replacing versus appending the last stored page.
 */
class RegisterListCallback(
    private val presenter: RegisterListPresenter,
    private val success: Boolean = true,
    private val nextPage: Boolean = false
) :
    Function1<RegisterSearch, Unit> {

    override fun invoke(response: RegisterSearch) {
        if (success) {
            // A next-page success replaces the last stored page with the response instead of
            // keeping both.
            if (nextPage && presenter.registers.isNotEmpty()) {
                presenter.registers.removeAt(presenter.registers.size - 1)
                presenter.registers.add(response)
            } else {
                presenter.registers.add(response)
            }


            // This checks the new response's total, not the first page's.
            if (response.paging.total == 0L) {
                presenter.runView { showEmptyState() }
            } else {
                val lastPage = presenter.isLastPage()
                if (lastPage) {
                    presenter.runView { showContent() }
                }

                val details = ArrayList<Any>()
                presenter.registers.map { details.addAll(it.details) }
                presenter.runView { showCloseDates(details, lastPage) }
            }
        } else {
            // A failure leaves registers unchanged and only ends the view's fetch state.
            presenter.runView { endFetch() }
        }
    }
}
