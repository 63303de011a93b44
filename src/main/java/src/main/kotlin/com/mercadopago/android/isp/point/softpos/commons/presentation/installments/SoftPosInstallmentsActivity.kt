/*
 * Shows the installments screen with a help menu entry, a modal for when the card is removed, and
 * a presenter chosen by the session's site. createPresenter builds an MLA or MLB presenter from
 * the module providers, or falls back to PresenterFactory. When the help item is chosen, that
 * presenter is cast to HelpTrackable so an event can be tracked, and then a site-specific help
 * page opens in a webview. The back callback registered in onCreate is also invoked by the error
 * modal's button, so both lead to the same back handling.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.installments

import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.google.android.gms.internal.mlkit_vision_face.a5
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.security.security_preferences.util.IntentFactory
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.presenter.SoftPosMLAInstallmentsPresenter
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.presenter.SoftPosMLBInstallmentsPresenter
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.point_ui.components.modals.ModalDialogHelper
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalDialogData
import com.mercadopago.payment.flow.fcu.core.di.factories.PresenterFactory
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter
import com.mercadopago.payment.flow.fcu.FlowMenuResources
import com.mercadopago.payment.flow.fcu.FlowResourceIds
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorCardData
import com.mercadopago.payment.flow.fcu.module.webview.base.WebviewDomains
import com.mercadopago.payment.flow.fcu.widget.Webkit2DeepLink
import com.mercadopago.payment.flow.fcu.widget.Webkit2DeepLinkMapper

/**
 * Open so subclasses can change onResume, which is the only override here not marked final.
 */
internal open class SoftPosInstallmentsActivity : InstallmentsActivity() {
    /**
     * Shows a modal with one button whose action runs the same callback as the system back key, so
     * choosing it is handled exactly like pressing back.
     */
    final override fun onErrorCardRemoved(data: ErrorCardData) {
        val modalConfigButtons = listOf(
            ButtonModalDialogConfig(
                AndesButtonHierarchy.LOUD,
                getString(data.firstOptionText),
                { onBackPressedCallback.handleOnBackPressed() },
                "first_option"
            )
        )
        // The modal body is a list holding one Triple: the title text and description text
        // resolved through getString, and the icon id passed as is.
        ModalDialogHelper(this).show(
            ModalDialogData(
                listOf(
                    Triple(
                        getString(data.titleId),
                        getString(data.descriptionId),
                        data.iconId
                    )
                ),
                modalConfigButtons
            )
        )
    }

    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Registered with this activity as the lifecycle owner, so the dispatcher calls it only
        // while the activity is at least started and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    final override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the help menu; returning true makes the menu visible.
        menuInflater.inflate(FlowMenuResources.point_help, menu)
        return true
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help button is handled here and then true is returned to consume the click;
        // every other item goes to super.
        if (item.itemId == FlowResourceIds.help_button) {
            (presenter as? HelpTrackable)?.getHelpTrackingEvent()?.let {
                // The as? cast gives null for a presenter that does not implement HelpTrackable,
                // and the event can also be null; in either case nothing is tracked, but the help
                // page still opens.
                it.trackEvent()
            }

            // Opens the site's help page for this screen in a webview
            val baseWebViewUrl = "https://www."
            val helpMesoInstallmentsTTPCode = CommonsPaymentActionsHelperIDS.INSTALLMENTS_TTP_PAGE_ID.helperId
            // The site id is read from AuthenticationFacade, not from the session repository used
            // in createPresenter; its enum name is the key into the domain map.
            val domainCode = SiteId.valueOfCheckingNullability(AuthenticationFacade.getSiteId()).name
            val domain = WebviewDomains.DOMAIN_ALL_SITES[domainCode]
            // MLB gets the ajuda path segment and every other site gets ayuda.
            val locationCode = when (SiteId.valueOfCheckingNullability(AuthenticationFacade.getSiteId())) {
                SiteId.MLB -> "ajuda"
                else -> "ayuda"
            }
            val url = "$baseWebViewUrl$domain/$locationCode/$helpMesoInstallmentsTTPCode"

            // The URL is wrapped as a webview deep link, which IntentFactory turns into the intent
            // that is launched.
            startActivity(
                IntentFactory.createIntent(
                    this,
                    Webkit2DeepLinkMapper.toDeepLink(Webkit2DeepLink(url))
                )
            )
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        // The base class resume logic runs first, before the call below.
        super.onResume()
        u3.a(this)
    }

    /**
     * Both site-specific presenters receive the same eight providers in the same order; the only
     * difference between the branches is the class that is built.
     */
    final override fun createPresenter(): InstallmentsPresenter {
        // The as cast throws ClassCastException if the provided session repository is any other
        // implementation.
        val sessionRepositoryImpl = SessionRepositoryHolder(
            CommonsRepositoryModule.provideSessionRepository()
        ).sessionRepository as SessionRepositoryImpl
        // The checks run in order, so a site id for which both a5.b and a5.f return true gets the
        // MLA presenter.
        return if (a5.b(sessionRepositoryImpl.siteId(), "MLA", "MLM")) {
            SoftPosMLAInstallmentsPresenter(
                TtpFlowEngineModule.provideFlowManager(),
                CommonsRepositoryModule.provideFlowStateRepository(),
                CommonsRepositoryModule.providePaymentRepository(),
                SoftposAnalyticsModule.provideAnalytics(),
                CommonsRepositoryModule.provideSellerRepository(),
                BaseModuleCrabDI.provideModel(),
                CommonsRepositoryModule.provideSessionRepository(),
                CommonsRepositoryModule.provideUserRepository()
            )
        } else if (a5.f(sessionRepositoryImpl.siteId())) {
            SoftPosMLBInstallmentsPresenter(
                TtpFlowEngineModule.provideFlowManager(),
                CommonsRepositoryModule.provideFlowStateRepository(),
                CommonsRepositoryModule.providePaymentRepository(),
                SoftposAnalyticsModule.provideAnalytics(),
                CommonsRepositoryModule.provideSellerRepository(),
                BaseModuleCrabDI.provideModel(),
                CommonsRepositoryModule.provideSessionRepository(),
                CommonsRepositoryModule.provideUserRepository()
            )
        } else {
            // Used for any site that matches neither check; unless this presenter implements
            // HelpTrackable, help clicks track nothing.
            PresenterFactory().create()
        }
    }
}
