package com.mercadopago.payment.flow.fcu.module.promotion.presenters

import android.content.Intent
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionInstallmentsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.PsjIntentProvider
import com.mercadopago.payment.flow.fcu.module.promotion.views.HomeNavigationView

/**
 * Presenter of the screen shown while the banks' interest-free installments (PSJ) are disabled. It
 * opens the PSJ configuration and sends the user home once they come back from it.
 */
class BanksDisabledPresenter(
    private val psjIntentProvider: PsjIntentProvider,
    private val analytics: PromotionInstallmentsTracker
) : MvpPointPresenter<HomeNavigationView>() {

    /** The intent of the PSJ configuration flow; null when the flow has no intent. */
    val psjIntent: Intent?
        get() = psjIntentProvider.getPsjIntent()

    fun trackPSJActiveView() {
        analytics.trackPSJActiveView().trackView()
    }

    fun trackGoToConfiguration() {
        analytics.trackGoToConfiguration().trackEvent()
    }

    /**
     * Called on every resume. When the user is coming back from the configuration, the screen is
     * left for home.
     */
    fun checkRedirectUser(isInConfiguration: Boolean) {
        if (isInConfiguration) {
            runView { goToHome() }
        }
    }

    companion object {
        @JvmStatic
        fun runView(view: HomeNavigationView) {
            view.goToHome()
        }
    }
}
