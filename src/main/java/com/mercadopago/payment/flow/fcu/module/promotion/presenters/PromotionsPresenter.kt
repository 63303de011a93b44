/*
 * Decides, once a view attaches, whether to show only the accepted cards or to load promotions.
 * Loading shows a progress layout, then reads the user profile and works out from its fee whether
 * the PSJ installments scheme applies. A known answer leads to the regular layout with promotions;
 * an unknown one leads to the refresh layout. Each view update goes through runView with one of
 * the companion lambdas.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPsjUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.InstallmentsSchemeType
import com.mercadopago.payment.flow.fcu.module.promotion.views.PromotionsView

open class PromotionsPresenter(
    private val showAcceptedCardsOnly: Boolean,
    private val getPsjUseCase: GetPsjUseCase
) : MvpPointPresenter<PromotionsView>() {

    override fun attachView(view: PromotionsView) {
        super.attachView(view)
        // The constructor flag picks the branch, so promotions are fetched only when
        // accepted-cards-only mode is off.
        if (showAcceptedCardsOnly) {
            view.showAcceptedCards()
        } else {
            getPromotions()
        }
    }

    fun getPromotions() {
        runView(showProgressLayoutAction)

        // PSJ is enabled when the user's fee resolves to the PSJ installments scheme
        val userProfile = (getPsjUseCase.userRepository as UserProfileRepositoryImpl).getUserProfile()
        // Null when the profile, its fee or the scheme resolved from the fee is missing; true only
        // for PSJ, false for any other scheme.
        val psjEnabled = userProfile?.fee?.let { InstallmentsSchemeType.fromFee(it) }?.let {
            it == InstallmentsSchemeType.PSJ
        }

        // A false result still shows promotions; only a null result falls back to the refresh
        // layout.
        psjEnabled?.let {
            showPromotions(it)
        } ?: onGetPromotionsError()
    }

    private fun onGetPromotionsError() {
        runView(showRefreshLayoutAction)
    }

    private fun showPromotions(psjEnabled: Boolean) {
        runView { showPromotionsView(psjEnabled, this) }
    }

    /**
     * True exactly when the presenter was built without accepted-cards-only mode.
     */
    open fun isPromotionsAndAcceptedCards() = !showAcceptedCardsOnly

    companion object {
        private val showPromotionsView = { psjEnabled: Boolean, view: PromotionsView ->
            view.showRegularLayout()
            view.showPromotions(psjEnabled)
        }

        private val showProgressLayoutAction = { view: PromotionsView ->
            view.showProgressLayout()
        }

        private val showRefreshLayoutAction = { view: PromotionsView ->
            view.showRefreshLayout()
        }
    }
}
