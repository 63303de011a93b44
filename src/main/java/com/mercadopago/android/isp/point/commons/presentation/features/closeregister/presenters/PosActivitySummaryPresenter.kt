/*
 * Shows the summary and activity list for the saved point of sale in the close-register detail
 * view. On attach it picks a page size, 3 or 20 on tablets, and then calls loadSavedPos. That call
 * shows SavedPosAction and hands the saved POS, page size and presenter scope to the model; if no
 * POS is saved, it shows OnStartErrorAction. formatAmount formats money by the session's site.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterDetailView
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import java.math.BigDecimal

class PosActivitySummaryPresenter(private val model: PosOperationSummaryModel, private val sessionRepository : SessionInfoSource)
    : MvpPointPresenter<CloseRegisterDetailView>(){

    /**
     * Read on each loadSavedPos call, so it must be set before the first load.
     */
    private var pageSize = 3

    override fun attachView(view: CloseRegisterDetailView) {
        super.attachView(view)
        // Checked before loadSavedPos, so on tablets even the first request asks for 20 items.
        if ((view as PosActivitiesSummaryActivity).resources.getBoolean(BoolResources.isTablet)) { pageSize = 20 }
        loadSavedPos()
    }

    fun formatAmount(amount: BigDecimal): String {
        return CurrencyFormatter2.formatNumberBySite((sessionRepository as SessionInfoRepository).getSessionInfo().site, amount)
    }

    fun loadSavedPos() {
        runView(SavedPosAction)
        val savedPos = (model.posRepository as PosRepositoryImpl).getSavedPos()
        savedPos?.run {
            // Results come back through the handler, which wraps this presenter.
            model.loadPosSummaryAndActivities(savedPos, pageSize, scope = scope, handler = POSSummaryAndActivitiesHandler(this@PosActivitySummaryPresenter))
        } ?: run {
            runView(OnStartErrorAction)
        }
    }
}
