/*
 * Handles the Caixa first-time screen by saving whether it was viewed, telling the view to
 * continue, and sending the screen's analytics through CaixaAnalytics.
 */
package com.mercadopago.payment.flow.fcu.module.caixa.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.module.caixa.analytics.CaixaAnalytics
import com.mercadopago.payment.flow.fcu.module.caixa.view.CaixaView

class FtuCaixaPresenter(
    private val flowRepository: UserRepo,
    private val analytics: CaixaAnalytics
) : MvpPointPresenter<CaixaView>() {

    /**
     * Requires flowRepository to be a VersionBlacklistRepositoryImpl whose dataSource is a
     * PreferencesDataSourceImpl. Otherwise the cast throws ClassCastException before the view is
     * told to continue.
     */
    fun setShowCaixaFtuAndContinue(value: Boolean) {
        // Stores whether the Caixa first-time screen was viewed
        ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("caixa_ftu_viewed", value)
        // If no view is attached, the flag is still saved but nothing continues.
        view?.onContinueClicked()
    }

    /**
     * The builder sets the path and trackEvent sends it as an event.
     */
    fun trackButtonContinueCaixaEvent() {
        analytics.trackButtonContinueCaixaEvent().trackEvent()
    }

    /**
     * The same builder pattern is used, but it is sent with trackView as a screen view.
     */
    fun trackCaixaView() {
        analytics.trackCaixaView().trackView()
    }
}
