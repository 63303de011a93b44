/*
 * Drives a screen that shows the details of one cash register's shift and working day. When the
 * view is attached, the screen hides its content, shows a spinner and fetches the available
 * stores. It then reads the launching intent's extras or a cash-balance deep link. If that input
 * asks to load by ids, it fetches the shift with `getPOSShift`; otherwise it loads the operations
 * summary and POS activities for the shift it already holds. `view` must be attached before either
 * loader runs, because both loaders write through it.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import android.view.View
import androidx.core.util.Pair
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegisterDetailActivity
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterCashTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterReceiptView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import kotlinx.coroutines.launch

class RegisterDetailPresenter(
    private val model: PosOperationSummaryModel,
    var posShift: PosShift,
    val posRepository: SettingsRepo,
    private val sessionRepository: SessionInfoSource,
    private val analytics: CloseRegisterCashTracking,
) :
    MvpPointPresenter<CloseRegisterReceiptView>() {

    /**
     * Assigned in `attachView`. Calling a loader before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var view: CloseRegisterReceiptView

    /**
     * These ids start at false and 0. They are filled through the activity's `presenter` when
     * extras or the deep link ask to load by ids, and `getPOSShift` reads them later.
     */
    private var loadWithParams: Boolean = false
    private var storeId:Long = 0
    private var posId:Long = 0
    private var workingDayId:Long = 0

    override fun attachView(view: CloseRegisterReceiptView) {
        super.attachView(view)
        this.view = view

        // The cast assumes the attached view is a `RegisterDetailActivity`. Any other
        // `CloseRegisterReceiptView` implementation fails here with a `ClassCastException`.
        val binding = (this.view as RegisterDetailActivity).binding
        binding.mainLayout.visibility = View.GONE
        binding.progress?.visibility = View.VISIBLE

        scope.launch {
            val params = model.fetchAvailableStores()
            // When `fetchAvailableStores` returns null, nothing below runs, so the progress
            // indicator set just above stays visible.
            params?.let {
                (this@RegisterDetailPresenter.view as RegisterDetailActivity).run {
                    val extras = intent.extras
                    if (extras != null) {
                        // The activity fields `startTime`, `endTime` and `storeIdValue` receive
                        // the `store_id`, `pos_id` and `working_day_id` extras, in that order, and
                        // later feed the presenter's ids.
                        loadWithParams = extras.getBoolean("load_with_params", false)
                        posShift = extras.getParcelable<PosShift>("pos_shift")
                        storeName = extras.getString(RegistersListActivity.STORE_NAME)
                        posName = extras.getString(RegistersListActivity.POS_NAME)
                        startTime = extras.getLong("store_id")
                        endTime = extras.getLong("pos_id")
                        storeIdValue = extras.getLong("working_day_id")
                        storeIdValue = extras.getLong("working_day_id")
                        actionables = extras.getBoolean("actionables")
                    }

                    val data = intent.data
                    if (data != null) {
                        // Cash balance deep link carries store, POS and working day ids as query parameters.
                        if (data.toString().contains("mercadopago_fcu://cash_balance_report")) {
                            loadWithParams = true
                            actionables = true
                            startTime = java.lang.Long.valueOf(data.getQueryParameter("store_id") ?: "")
                            endTime = java.lang.Long.valueOf(data.getQueryParameter("pos_id") ?: "")
                            storeIdValue = java.lang.Long.valueOf(data.getQueryParameter("working_day_id") ?: "")
                            // Store and POS names are fetched in their own coroutine, and the
                            // callback shows them whenever that fetch finishes.
                            val linkPresenter = presenter
                            val linkStoreId = java.lang.Long.valueOf(data.getQueryParameter("store_id") ?: "").toLong()
                            val linkPosId = java.lang.Long.valueOf(data.getQueryParameter("pos_id") ?: "").toLong()
                            linkPresenter.getStoreAndPosName(linkStoreId, linkPosId) { showStoreAndPosName(it) }
                        }
                    }

                    // Loading by ids keeps the content hidden and only copies the ids. A null id
                    // becomes 0. Without that flag, an already known shift is shown at once.
                    if (loadWithParams) {
                        binding.mainLayout.visibility = View.GONE
                        binding.progress?.visibility = View.VISIBLE
                        presenter.loadWithParams = true
                        presenter.storeId = startTime ?: 0L
                        presenter.posId = endTime ?: 0L
                        presenter.workingDayId = storeIdValue ?: 0L
                    } else {
                        posShift?.let { showRegisterDetail(it) }
                    }
                }

                // This branch reads the presenter's own `loadWithParams` field, which is set only
                // through the activity's `presenter` a few lines above.
                if (loadWithParams){
                    getPOSShift(storeId, posId, workingDayId)
                }else{
                    loadWorkingDaySummary()
                }

            }
        }
    }

    /**
     * The callback runs inside the launched coroutine, after `model.getStoreAndPosName` returns.
     */
    fun getStoreAndPosName(storeId: Long, posId: Long, result: (Pair<String, String>) -> Unit) {
        scope.launch {
            result(model.getStoreAndPosName(storeId, posId))
        }
    }

    /**
     * With no register or a null id, `workingDayId` is 0. In that case the coroutine returns
     * without updating the view.
     */
    fun loadWorkingDaySummary() {
        val workingDayId = posShift.register?.workingDayId ?: 0L

        scope.launch {
            if (workingDayId == 0L) {
                return@launch
            }

            // `getOrDefault(null)` turns a failed request into null. The two requests run one
            // after the other in the same coroutine.
            val operationsSummary = posShift.let {
                model.useCases.getOperationsSummaryUseCase.repository
                    .getOperationsSummary(it.register.storeId, it.register.pointOfSale, it.workingDay.workingDayId)
                    .getOrDefault(null)
            }
            val posActivities = posShift.let {
                model.useCases.getPosActivitiesUseCase.repository
                    .getPosActivities(
                        it.register.storeId,
                        it.register.pointOfSale,
                        it.workingDay.workingDayId,
                        0,
                        model.limit
                    )
                    .getOrDefault(null)
            }
            // The network error layout appears only when both requests fail. If just one fails,
            // the screen continues with whatever data arrived.
            if (posActivities == null && operationsSummary == null) {
                view.showNetworkErrorRefreshLayout()
            } else {
                // Null or empty activities hide the cash flow card and the activity sections, even
                // when a summary did arrive. For example, a summary with zero activities shows
                // neither of them.
                if (posActivities?.activities.isNullOrEmpty()) {
                    val binding = (view as RegisterDetailActivity).binding
                    binding.actionablesLayout.visibility = View.GONE
                    binding.activitiesTitle.visibility = View.GONE
                    binding.cashFlowCard.visibility = View.GONE
                    binding.activitiesList.visibility = View.GONE
                } else {
                    // A null summary with non-empty activities leaves the layout as it is.
                    operationsSummary?.let { summary ->
                        val binding = (view as RegisterDetailActivity).binding
                        binding.cashFlowCard.visibility = View.VISIBLE
                        binding.initialAmount.text = summary.initialAmount.formatCurrency()
                        binding.cashPayments.text = summary.paymentsAmount.formatCurrency()
                        binding.incomes.text = summary.incomesAmount.formatCurrency()
                        binding.withdraws.text = summary.withdrawalsAmount.formatCurrency()
                        runView { showActionables(summary) }
                    }
                }
            }
        }
    }

    /**
     * This function suspends and is called from the coroutine in `attachView`. On either outcome
     * it hides the progress; on failure it also offers a retry button.
     */
    suspend fun getPOSShift(stID:Long, posID:Long, workID:Long) {
        model.useCases.getWorkingDayUseCase.repository.getWorkingDay(stID, posID, workID)
            .fold(onSuccess = {
                view.showRegisterDetail(it)
                view.hideProgress()
            }, onError = {
                view.hideProgress()
                view.showRetryButton()
            })
    }

}
