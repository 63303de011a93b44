/*
 * Runs the installments screen as a flow-engine action and draws its UI with Compose into the
 * bound layout. The presenter is built from a resolved SessionRepository and talks to
 * composeDelegate, because getMvpView returns the delegate instead of the activity. The activity's
 * own InstallmentsView methods only start navigation intents or do nothing. The Compose callbacks
 * passed in onBindToView are function-reference objects around the delegate; the help-page
 * callback wraps the activity itself. A lifecycle helper runs from onCreate to onDestroy and backs
 * out of the screen when the device disconnects while the current card was read by chip.
 */
package com.mercadopago.mpos.fcu.features.installments.restyle

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.commons.ActivityLifecycleHelper
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.installments.compose.delegate.InstallmentsComposeDelegate
import com.mercadopago.mpos.fcu.features.installments.factory.InstallmentsPresenterFactory
import com.mercadopago.mpos.fcu.navigation.repositories.FlowStateStore
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.SetupInstallmentsViewData
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorCardData
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class InstallmentsActivity : ActionAbstractActivity<InstallmentsView, InstallmentsPresenter>(), InstallmentsView {

    private lateinit var binding: ActivityCardTypeBinding

    private val layoutResId = LayoutIds.mpos_fcu_compose_base

    private val helper = ActivityLifecycleHelper(this)

    /**
     * Lazy, so getMvpView and onBindToView both get this single instance, created on first access.
     */
    private val composeDelegate: InstallmentsComposeDelegate by lazy {
        InstallmentsComposeDelegate(
            onFaqNavigation = NavigateToHelpPageReference(this)
        )
    }

    /**
     * Empty body; the activity draws nothing from this data itself.
     */
    override fun setupInstallments(viewData: SetupInstallmentsViewData) {
    }

    override fun startNavigation(intent: Intent) {
        startActivity(intent)
    }

    override fun onDataReceived(data: ErrorCardData) {
        // no-op
    }

    override fun getLayoutResourceId(): Int = layoutResId

    /**
     * Returns the delegate rather than this, so the presenter's view calls reach the Compose
     * delegate.
     */
    override fun getMvpView(): InstallmentsView = composeDelegate

    override fun createPresenter(): InstallmentsPresenter {
        // On a missing dependency, log it, re-initialize the DI graph and resolve again
        val sessionRepository = try {
            DependencyContainer.resolve(SessionRepository::class.java, null)
        } catch (exception: DependencyNotFoundException) {
            ErrorLogger.log(exception, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            // The app is sent home, yet the method still goes on to resolve the repository and
            // build a presenter.
            HomeNavigator().navigateHome(this)
            DependencyContainer.resolve(SessionRepository::class.java, null)
        } as SessionRepository
        // The factory gets this activity along with the resolved session repository.
        return InstallmentsPresenterFactory(sessionRepository).create(this)
    }

    override fun getName(): ActionId = Actions.Installments

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Assigned here before setContent uses it; binding is lateinit, so reading it before
        // onBindToView throws UninitializedPropertyAccessException.
        binding = ActivityCardTypeBinding.bind(view)
        // Hidden so that only the Compose content fills the screen.
        supportActionBar?.hide()
        binding.composeView.setContent {
            InstallmentsContent(
                delegate = composeDelegate,
                onInstallmentSelected = SelectInstallmentReference(composeDelegate),
                onFaqPressed = FaqPressedReference(composeDelegate),
                onDismissError = DismissErrorReference(composeDelegate)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is set before helper.start, so it is ready for the first disconnect. If the
        // looked-up value is null or not a Card, the safe cast yields null and nothing happens.
        // Only a card tagged CHIP triggers a back press.
        helper.onDeviceDisconnected = {
            val cardInformation = c5.d(FlowStateStore, Fields.CARD_INFORMATION) as? Card
            if (cardInformation?.tag == TagEnum.CHIP) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        helper.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with helper.start in onCreate.
        helper.stop()
    }
}
