package com.mercadopago.payment.flow.fcu.module.promotion.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.PromotionsData
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.promotion.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.launch

/**
 * Loads the banks' interest-free installment promotions and shows them; with none the screen
 * shows the shield, and on an error the refresh layout, whose button loads them again.
 */
open class InstallmentsPromotionPresenter(
    private val promotionsDataSource: PromotionsDataSource,
    private val promotionsTracker: PromotionsTracker
) : MvpPointPresenter<InstallmentsView>() {

    override fun attachView(view: InstallmentsView) {
        super.attachView(view)
        getPromotions()
    }

    fun retryGetPromotions() {
        getPromotions()
    }

    private fun getPromotions() {
        runView { showProgress() }
        scope.launch {
            when (val result = promotionsDataSource.getPromotions()) {
                is ApiResult.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    onPromotionsLoaded(result.data as List<PromotionsData>? ?: emptyList())
                }
                is ApiResult.Error -> onPromotionsError(result.error)
                null -> onPromotionsError(null)
            }
        }
    }

    private fun onPromotionsLoaded(promotions: List<PromotionsData>) {
        runView {
            if (promotions.isEmpty()) {
                showShield()
            } else {
                hideProgress()
                showInstallments(ArrayList(promotions))
            }
        }
    }

    /**
     * A missing result is handled like a failed call.
     */
    private fun onPromotionsError(error: PointApiError?) {
        runView { showRefreshLayout() }
    }

    fun trackPSJDeactiveView(promotions: ArrayList<PromotionsData>) {
        promotionsTracker.trackPSJDeactiveView(promotions).trackView()
    }

    fun trackPromotionOptionSelectedEvent(promotion: PromotionsData) {
        promotionsTracker.trackPromotionOptionSelectedEvent(promotion).trackEvent()
    }

    fun trackGoToFinancingOptionsEvent() {
        promotionsTracker.trackGoToFinancingOptionsEvent().trackEvent()
    }
}
