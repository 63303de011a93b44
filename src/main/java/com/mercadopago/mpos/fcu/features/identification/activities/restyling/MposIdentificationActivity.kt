/*
 * Hosts the document-identification step of a card payment flow: it builds a presenter from the
 * dependency container and hands all on-screen rendering to a Compose delegate. User input reaches
 * the presenter through onDocumentTypeSelected, and the presenter's calls to show, hide or select
 * document types are forwarded to the delegate. When the delegate reports a card-removed error, a
 * dialog is shown, and confirming it launches the read-card screen and closes this one. The help
 * action records a FAQ analytics event before opening the help page, and each resume records a
 * view event.
 */
package com.mercadopago.mpos.fcu.features.identification.activities.restyling

import android.app.Activity
import android.view.View
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.quanerex.android.security.security_preferences.util.IntentUtils
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.showDialog
import com.mercadopago.android.isp.point.commons.utils.helpers.PaymentActionsHelper
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.documenttypeinput.DocumentTypeListener
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.commons.MposDeviceListener
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.di.factories.ReadCardFactory
import com.mercadopago.mpos.fcu.features.identification.analytics.IdentificationAnalytics
import com.mercadopago.mpos.fcu.features.identification.compose.delegate.MposIdentificationComposeDelegate
import com.mercadopago.mpos.fcu.features.identification.presenters.MposIdentificationPresenter
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.FlowManagerMposImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.helpers.IdentificationTracker
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocumentType
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.views.IdentificationView
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposIdentificationActivity :
    ActionAbstractActivity<IdentificationView, MposIdentificationPresenter>(),
    IdentificationView,
    DocumentTypeListener {

    companion object

    /**
     * Lazy, so the container lookup only runs the first time goToReadCardView needs the flow
     * manager.
     */
    private val flowManager by lazy { resolveDependency<FlowManager>() }
    /**
     * The delegate gets this activity plus onErrorCardRemoved as its error callback; it is created
     * on first access, which can come from mvpView, onFirstAction or onBindToView.
     */
    private val composeDelegate by lazy { MposIdentificationComposeDelegate(this, ::onErrorCardRemoved) }

    override val layoutResourceId = R.layout.mpos_fcu_compose_base
    /**
     * The MVP view is the Compose delegate, not the activity itself.
     */
    override val mvpView: MvpView get() = composeDelegate
    override val name: ActionId get() = Actions.Identification
    override val screenName: String get() = "IDENTIFICATION_NUMBER"
    override val flowCategory: String get() = "point_payment"

    override fun onFirstAction() {
        composeDelegate.onFirstAction()
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        supportActionBar?.h()

        // The layout is bound through ActivityCardTypeBinding, so the inflated view must contain a
        // composeView.
        val binding = ActivityCardTypeBinding.bind(view)
        // The activity's back dispatcher is read here and passed to the Compose content, so back
        // presses inside the UI go through the activity's dispatcher.
        val dispatcher = onBackPressedDispatcher
        binding.composeView.setContent {
            composeDelegate.Content(
                onBackPressedDispatcher = dispatcher,
                onHelpClick = ::openHelpIntent
            )
        }
    }

    /**
     * Every collaborator except IdentificationAnalytics comes from the container, so any lookup
     * here may trigger the re-initialise-and-retry path in resolveDependency.
     */
    override fun createPresenter(): MposIdentificationPresenter {
        return MposIdentificationPresenter(
            resolveDependency<IdentificationModel>(),
            resolveDependency<IdentificationTracker>(),
            resolveDependency<FlowManager>(),
            resolveDependency<FlowStateRepository>(),
            IdentificationAnalytics(),
            resolveDependency<ConnectionInteractor>(),
            resolveDependency<PaymentRepository>(),
            resolveDependency<MposDeviceListener>(),
            resolveDependency<SessionRepository2>()
        )
    }

    override fun setLoading(isLoading: Boolean) {
        composeDelegate.setLoading(false)
    }

    override fun onErrorCardRemoved(data: ErrorDialogData) {
        showDialog(data, ::goToReadCardView)
    }

    private fun goToReadCardView() {
        // The cast throws ClassCastException if the container's FlowManager is not the mpos
        // implementation.
        val flowManager = flowManager as FlowManagerMposImpl
        val actionOrigin = Actions.ReadCard.name
        val sessionRepository = resolveDependency<SessionRepository2>()
        // The factory's result is treated as a Class and instantiated reflectively; the instance
        // is then passed to createIntent as the target Activity.
        val readCardActivity = (ReadCardFactory(sessionRepository).create() as Class<*>).newInstance()
        startActivity(flowManager.createIntent(readCardActivity as Activity, actionOrigin))
        // Finishing removes this screen from the back stack, so back from the read-card screen
        // does not return here.
        finish()
    }

    private fun openHelpIntent() {
        // The FAQ event is sent with path faq and context DNI before the help page opens.
        val tracker = presenter.faqAnalytics
        tracker.path = "faq"
        val eventData = EventData()
        eventData.set("context", "DNI")
        tracker.eventData = eventData
        tracker.trackEvent()
        startActivity(
            IntentUtils.createIntent(
                this,
                PaymentActionsHelper.getHelpPath(CommonsPaymentActionsHelperIDS.IDENTIFICATION_PAGE_ID)
            )
        )
    }

    override fun onDocumentTypeSelected(type: String) {
        presenter.selectDocumentType(type)
    }

    /**
     * Interest-type selection goes straight to the delegate and bypasses the presenter.
     */
    override fun onInterestTypeSelected(selectedType: DocumentType) {
        composeDelegate.onInterestTypeSelected(selectedType)
    }

    override fun showDocumentTypes(docTypesList: List<DocumentType>) {
        composeDelegate.showDocumentTypes(docTypesList)
    }

    override fun hideDocumentTypes() {
        composeDelegate.hideDocumentTypes()
    }

    /**
     * Runs on every resume, so returning from the help page or the background records the view
     * again.
     */
    override fun onResume() {
        super.onResume()
        presenter.analytics.apply {
            path = "payment/point/dni"
            trackView()
        }
    }

    // Looks the dependency up; when it is missing, logs the failure, initialises the modules and retries once.
    private inline fun <reified T : Any> resolveDependency(): T {
        val dependency = try {
            DependencyContainer2.getInstance(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            // Home navigation is started before the second lookup; if that lookup also throws
            // DependencyNotFoundException, the exception propagates to the caller.
            HomeNavigator().navigateHome(this)
            DependencyContainer2.getInstance(T::class.java, null)
        }
        // The container returns an untyped value, and the cast to T gives the caller the type it
        // asked for.
        return dependency as T
    }
}
