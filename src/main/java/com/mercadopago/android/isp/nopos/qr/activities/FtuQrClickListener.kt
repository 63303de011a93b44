/*
 * Handles taps on an FtuQrActivity and picks its behaviour from the action code fixed at
 * construction. The continue action tracks an analytics path. It then opens one of two deep links
 * from the presenter's onboarding model, or starts the QR flow. Every other action tracks a
 * buy-kit click and opens the site's kit page. That page opens in an in-app web screen with a
 * slide-up animation, or in an external browser for the two site ids in the companion.
 */
package com.mercadopago.android.isp.nopos.qr.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.isp.nopos.qr.presenters.FtuQrPresenter
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.KitLinks
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper

/**
 * Tracking goes through activity.presenter, while navigation goes through presenter.view. A null
 * view therefore skips navigation but still records the tracking call.
 */
internal class FtuQrClickListener(
    private val activity: FtuQrActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            ACTION_CONTINUE -> {
                val presenter = activity.presenter as FtuQrPresenter
                presenter.analytics.setPath("payment/qr/ftu/continue")
                presenter.analytics.trackEvent()

                var intent: Intent
                val onBoardingModel = presenter.onBoardingModel
                // This is evaluated before the when, so mustShowOnBoarding(false) runs on every
                // continue tap, even when the mustShowUIf() branch, which is checked first, wins.
                val mustShowOnBoarding = onBoardingModel.mustShowOnBoarding(false)

                when {
                    onBoardingModel.mustShowUIf() -> {
                        presenter.view?.let {
                            val ftuActivity = it as FtuQrActivity
                            val deeplink = onBoardingModel.uifInitiative.deeplink
                            intent = DeepLinkNavigator.createIntent(ftuActivity, Uri.parse(deeplink))
                            // This starts with request code 200, so the reply returns to the
                            // activity's onActivityResult. The other two branches start activities
                            // without asking for a result.
                            ftuActivity.startActivityForResult(intent, 200)
                        }
                    }
                    mustShowOnBoarding -> {
                        presenter.view?.let {
                            val ftuActivity = it as FtuQrActivity
                            intent = DeepLinkNavigator.createIntent(
                                ftuActivity,
                                Uri.parse(onBoardingModel.onBoardingQRDeepLink)
                            )
                            ftuActivity.startActivity(intent)
                        }
                    }
                    else -> {
                        // Neither deep link applies, so the activity starts the QR flow and
                        // finishes itself.
                        presenter.view?.let {
                            (it as FtuQrActivity).startQrFlowAndFinish()
                        }
                    }
                }
            }
            else -> {
                // Any action value other than ACTION_CONTINUE lands here, not just one particular
                // code.
                val presenter = activity.presenter as FtuQrPresenter
                val siteId = AuthenticationFacade.getSiteId()
                if (siteId != SITE_CHILE && siteId != SITE_URUGUAY) {
                    // For example, a site id that matches neither SITE_CHILE nor SITE_URUGUAY
                    // takes this branch. The URL is tracked here, and the call to openWithCross
                    // below reads the site id and kit URL again.
                    val landingKitUrl = KitLinks.getKitUrl(siteId)
                    presenter.trackBuyKitClick(landingKitUrl)
                    presenter.view?.let {
                        val ftuActivity = it as FtuQrActivity
                        TrackerHelper.trackEvent(
                            "QR_PAYMENT",
                            "FTU_QR_MORE_INFO",
                            ftuActivity,
                            null
                        )
                        ftuActivity.startActivity(
                            WebkitLandingHelper.openWithCross(
                                ftuActivity, KitLinks.getKitUrl(
                                    AuthenticationFacade.getSiteId()
                                ), ftuActivity.getString(FcuStringIds.core_qr_faq_title)
                            )
                        )
                        // This is called right after startActivity, so the web screen slides in
                        // from below while the current screen holds.
                        ftuActivity.overridePendingTransition(
                            AnimResources.core_slide_in_up,
                            AnimResources.hold
                        )
                    }
                } else {
                    // Chile and Uruguay open the kit page in an external browser
                    val landingKitUrl = KitLinks.kitUrlsBySite[siteId]
                        ?: "https://www.store.example/ferramentas-para-vender/codigo-qr-e-pix/kit-codigo-qr-e-pix"
                    // landingKitUrl falls back to the fixed URL when kitUrlsBySite has no entry
                    // for the site, so tracking and the intent never see null.
                    presenter.trackBuyKitClick(landingKitUrl)
                    presenter.view?.let {
                        val ftuActivity = it as FtuQrActivity
                        // An implicit ACTION_VIEW intent lets the system choose which app opens
                        // the URL. startActivity throws ActivityNotFoundException if no app can
                        // handle it.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(landingKitUrl)
                        ftuActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    companion object {
        private const val ACTION_CONTINUE = 0

        /**
         * These are compared with AuthenticationFacade.getSiteId() to route those sites to the
         * external-browser branch.
         */
        private const val SITE_CHILE = "MLC"
        private const val SITE_URUGUAY = "MLU"
    }
}
