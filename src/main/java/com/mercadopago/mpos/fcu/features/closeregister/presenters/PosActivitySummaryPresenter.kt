/*
 * Presenter for the POS activity summary screen. On attach, it picks a page size of 3, or 20 on
 * tablets, and then loads data. loadActivities shows action 18 and, if the repository holds a
 * newly selected POS, asks the model to load its summary and activities in the presenter scope;
 * otherwise it shows action 22. The view is cast to PosActivitiesSummaryActivity, so any other
 * view implementation makes attachView throw.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.mpos.fcu.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.mpos.fcu.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterSummaryView
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import java.math.BigDecimal

class PosActivitySummaryPresenter(
    val model: PosOperationSummaryModel,
    val sessionRepository: SessionInfoSource
) : MvpPointPresenter<CloseRegisterSummaryView>() {

    /**
     * Default page size for phones; attachView raises it to 20 on tablets.
     */
    var pageSize: Int = 3

    override fun attachView(view: CloseRegisterSummaryView) {
        super.attachView(view)
        // Tablets load a larger page of activities
        if ((view as PosActivitiesSummaryActivity).resources.getBoolean(BoolResources.isTablet)) {
            pageSize = 20
        }
        // The page size must be settled before this call, because loadActivities passes it to the
        // model.
        loadActivities()
    }

    /**
     * The site id is read from the session each time, so the formatting follows the current
     * session.
     */
    fun formatAmount(amount:BigDecimal):String{
        return CurrencyFormatter2.formatNumberBySite(
            (sessionRepository as SessionInfoRepository).getSessionInfo().siteId, amount)
    }

    fun loadActivities() {
        runView(CardReaderViewAction(18))
        val pos = (model.posRepository as PosRepositoryImpl).getNewSelectedPos()
        // The elvis branch runs when getNewSelectedPos returns null, so no load is attempted
        // without a selected POS.
        pos?.let { savedPos ->
            model.loadPosSummaryAndActivities(
                pos,
                pageSize,
                scope,
                PosActivitySummaryCallback(this, 2)
            )
        } ?: runView(CardReaderViewAction(22))
    }
}
