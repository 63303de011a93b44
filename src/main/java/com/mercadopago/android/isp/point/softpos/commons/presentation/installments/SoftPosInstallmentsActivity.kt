/*
 * Installments screen that picks a presenter by the session's site and shows a one-button modal
 * when the card is removed. It also adds a help menu entry that opens the site's installments help
 * page. When the parent asks for a presenter, createPresenter reads the site ID and builds one of
 * two site-specific presenters, or falls back to the generic factory. The back-press callback
 * registered in onCreate is reused as the modal button's action, and common setup is run again on
 * every resume.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.installments

import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.presenter.SoftPosMLAInstallmentsPresenter
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.presenter.SoftPosMLBInstallmentsPresenter
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalDialogConfig
import com.mercadopago.payment.flow.fcu.core.di.factories.InstallmentsPresenterFactory
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.MenuRes
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains
import com.mercadopago.payment.flow.fcu.widget.Webkit2DeepLink
import com.mercadopago.payment.flow.fcu.widget.toUri
import com.mercadopago.android.isp.point.commons.di.CommonsDi
import com.mercadopago.payment.flow.fcu.domain.models.isMLA
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

@StabilityInferred(parameters = 1)
open class SoftPosInstallmentsActivity : InstallmentsActivity() {

    final override fun createPresenter(): InstallmentsPresenter {
        // The `as` cast throws ClassCastException if the session repository is not a
        // SessionRepositoryImpl, so the bound type must be that implementation.
        val sessionRepo = SessionRepositoryHolder(CommonsRepositoryModule.sessionRepository.get()).sessionRepository as SessionRepositoryImpl
        return when {
            // MLA and MLB get their own presenter classes but receive the same eight dependencies
            // in the same order; any other site falls through to the factory's default presenter.
            isMLA(sessionRepo.getSiteId()) -> SoftPosMLAInstallmentsPresenter(
                TtpFlowEngineModule.flowManager.get(),
                CommonsRepositoryModule.flowStateRepository.get(),
                CommonsRepositoryModule.paymentRepository.get(),
                SoftposAnalyticsModule.softPosInstallmentsAnalytics.get(),
                CommonsRepositoryModule.sellerRepository.get(),
                BaseModuleCrabDI.installmentsModel.get(),
                CommonsRepositoryModule.sessionRepository.get(),
                CommonsRepositoryModule.appUserRepository.get()
            )
            isMLB(sessionRepo.getSiteId()) -> SoftPosMLBInstallmentsPresenter(
                TtpFlowEngineModule.flowManager.get(),
                CommonsRepositoryModule.flowStateRepository.get(),
                CommonsRepositoryModule.paymentRepository.get(),
                SoftposAnalyticsModule.softPosInstallmentsAnalytics.get(),
                CommonsRepositoryModule.sellerRepository.get(),
                BaseModuleCrabDI.installmentsModel.get(),
                CommonsRepositoryModule.sessionRepository.get(),
                CommonsRepositoryModule.appUserRepository.get()
            )
            else -> InstallmentsPresenterFactory().create()
        }
    }

    /**
     * Builds a modal whose title, description and icon come from the resource ids in data, with a
     * single LOUD button tagged "first_option".
     */
    final override fun onErrorCardRemoved(data: ErrorDialogData) {
        val buttonConfig = buildList {
            // Pressing the button runs the same callback as the system back action, so leaving the
            // dialog follows the screen's own back handling.
            add(ButtonModalDialogConfig(AndesButtonHierarchy.LOUD, getString(data.firstOptionText), { onBackPressedCallback.handleOnBackPressed() }, "first_option"))
        }
        val config = ModalDialogConfig(
            listOf(Triple(getString(data.titleId), getString(data.descriptionId), data.iconId)),
            buttonConfig
        )
        ModalDialogPresenter(this).showCardModal(config)
    }

    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Passing this as lifecycle owner ties the callback to the activity's lifecycle, so it
        // stops receiving back events once the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    final override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuRes.point_help, menu)
        // Returning true makes the help menu visible.
        return true
    }

    /**
     * Any item other than the help button is left to the parent; the help button is consumed by
     * returning true.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == FcuViewIds.help_button) {

        (presenter as? InstallmentsNavigator)?.getInstallmentsView()?.trackEvent()

        // Opens the site's help center page for installments
        val pageId = CommonsPaymentActionsHelperIDS.INSTALLMENTS_TTP_PAGE_ID
        val site = SiteId.valueOfCheckingNullability(AuthenticationFacade.getSiteId()).name
        // The enum name of the current site is the key into the domain table shared by all sites.
        val domain = SiteDomains.DOMAIN_ALL_SITES[site]
        // Only MLB uses the "ajuda" path segment; every other site uses "ayuda".
        val helpPath = if (SiteId.valueOfCheckingNullability(AuthenticationFacade.getSiteId()) == SiteId.MLB) "ajuda" else "ayuda"
        val url = "https://www.$domain/$helpPath/${pageId.helperId}"
        // The URL is wrapped as a Webkit2DeepLink and turned into a Uri, so the page opens through
        // the in-app web view intent rather than a plain browser link.
        startActivity(ViewIntentFactory.createIntent(this, toUri(Webkit2DeepLink(url))))
        true
    } else super.onOptionsItemSelected(item)

    override fun onResume() {
        super.onResume()
        // As in the parent's resume path, common setup runs after super.onResume() on every
        // resume.
        CommonsDi.init(this)
    }
}
