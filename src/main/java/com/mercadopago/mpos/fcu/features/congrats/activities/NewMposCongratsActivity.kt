/*
 * Shows the screen after a successful payment in the mpos flow and routes the user onward from it.
 * A NewMposCongratsPresenter is built from dependencies fetched from ServiceLocator. onCreate then
 * fills the container with header and footer real-estate slots, a payment summary card and a
 * detail caption. The two action buttons either start a new payment or open the payment detail.
 * The presenter's connectionInteractor is started in onStart and stopped before leaving through
 * the detail URL or the home route, and the back and close paths both clear state and go home.
 */
package com.mercadopago.mpos.fcu.features.congrats.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.mercadopago.android.isp.point.commons.data.model.errorCodes.CppErrorCodes
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsActivity
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsPresenter
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsView2
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.android.isp.point.commons.presentation.congrats.factory.CongratsAdapterFactory
import com.mercadopago.android.isp.point.commons.presentation.extensions.addRealEstateView
import com.mercadopago.android.isp.point.commons.utils.helpers.TrackingScreen
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.congratsview.CongratsAction2
import com.mercadopago.android.point_ui.components.congratsview.AnimatedAction
import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.CongratsActivityBinding
import com.mercadopago.mpos.fcu.features.congrats.presenter.NewMposCongratsPresenter
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.utils.IntegratorResultHelper
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

open class NewMposCongratsActivity : CongratsActivity() {

    private val layoutResId: Int = FcuLayoutRes.mpos_fcu_activity_congrats

    /**
     * Set in onBindToView. onCreate reads it after super.onCreate, so the base class must have
     * bound the view by then, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CongratsActivityBinding

    /**
     * Created on first use in addPointCaption and tied to this activity as its context.
     */
    val paymentCard: PaymentSummaryListView by lazy {
        PaymentSummaryListView(this)
    }

    /**
     * Enabled from construction and registered in onCreate with this activity as lifecycle owner,
     * so it is removed when the activity is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The path is set on the tracker before trackEvent, so this event is sent under the
            // back path.
            getPresenter().analytics.apply {
                path = "payment/congrats/back"
                trackEvent()
            }
            goToHome()
        }
    }

    /**
     * Overrided methods.
     */

    final override fun resolvePresenter(): CongratsPresenter = NewMposCongratsPresenter(
        congratsTipsUseCase = resolve(),
        flowNavigator = resolve(),
        flowStateRepository = resolve(),
        limitRepo = resolve(),
        statusRepo = resolve(),
        analyticsRepo = CongratsTracker(),
        sessionInfoSource = resolve(),
        connectionInteractor = resolve(),
        localRepository = resolve(),
        promotionsDataSource = resolve(),
        trafficRepository = resolve()
    )

    // Looks up a dependency; on failure logs it, runs the recovery hooks and looks it up again.
    private inline fun <reified T : Any> resolve(): T = try {
        ServiceLocator.get(T::class.java, null)
    } catch (e: DependencyNotFoundException) {
        // The registrar is re-initialized before the second lookup so the retry can find the
        // dependency. Any exception from the second get is not caught here and leaves resolve.
        MposLogger.e("DI", e)
        MposModuleRegistrar.init(this)
        HomeNavigator().navigateHome(this)
        ServiceLocator.get(T::class.java, null)
    } as T

    /**
     * The cast holds when the base class returns the presenter made by createPresenter, because
     * resolvePresenter builds only a NewMposCongratsPresenter.
     */
    final override fun getPresenter(): NewMposCongratsPresenter {
        return super.getPresenter() as NewMposCongratsPresenter
    }

    final override fun getLayoutResourceId(): Int = layoutResId

    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    final override fun openIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * super runs first, then the binding is created from the same inflated view.
     */
    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CongratsActivityBinding.bind(view)
    }

    /**
     * The back callback is registered before anything else. Integration flows hand the payment
     * result to IntegratorResultHelper before the container is built. Content is added in this
     * order: header slot, payment card, detail caption, footer slot.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        if (getPresenter().isIntegrationFlow()) {
            IntegratorResultHelper.handleIntegratorResults(this, getPresenter().getPaymentResult())
        }

        supportActionBar?.h()
        I4.e(this, 2)
        I4.d(this, AndesColorTokens.andesColorGreen500, null)

        setupContainer(binding.congratsContainer)
        binding.congratsContainer.addRealEstateView(TrackingScreen.Header.RealEstate.id)
        addPointCaption()
        addDetailCaption()
        binding.congratsContainer.addRealEstateView(TrackingScreen.Footer.RealEstate.id)
    }

    /**
     * Each onStart starts the connection. It is stopped in goToDetailActivity and showError.
     */
    final override fun onStart() {
        super.onStart()
        getPresenter().connectionInteractor.startConnection()
    }

    /**
     * A view action that arrived while the screen was not resumed is run here, and it ends in
     * finishCongrats.
     */
    final override fun onResume() {
        super.onResume()
        val presenter = getPresenter()
        if (presenter.hasPendingViewAction) {
            presenter.runView { it.finishCongrats() }
        }
    }

    override fun onCloseButtonPressed() {
        showError()
    }

    /**
     * Position 0 is the first action passed to setActions in setupContainer (new payment), and 1
     * is the second (detail). Any other position does nothing.
     */
    override fun onActionButtonPressed(
        actionPosition: Int,
        button: AndesButton
    ) {
        when (actionPosition) {
            0 -> {
                getPresenter().trackNewPaymentEvent()
                startNewPayment()
            }
            1 -> {
                getPresenter().openDetailActivity()
            }
        }
    }

    final override fun createPresenter(): CongratsPresenter = resolvePresenter()

    final override fun getOnBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback

    /**
     * The actions are kept in a list whose order gives the positions that onActionButtonPressed
     * matches on, so reordering it swaps what each button does.
     */
    override fun setupContainer(container: CongratsContainerView) {
        // add container title
        container.setTitle(getString(FcuStringIds.payment_flow_fcu_congrats_title))
        // setup listener
        container.setupCongratsListener(this)

        // configure actions
        val startNewPaymentAction = CongratsAction2(
            text = getString(FcuStringIds.core_start_new_payment),
            hierarchy = AndesButtonHierarchy.LOUD,
            actionViewId = "primary_button"
        )

        // Attaches a 2000 ms delay and a message to the secondary button. It uses the same string
        // as the button text.
        val secondaryActionDelay = AnimatedAction(
            delay = 2000L,
            msg = getString(FcuStringIds.payment_flow_fcu_congrats_action_secondary)
        )

        val secondaryAction = CongratsAction2(
            text = getString(FcuStringIds.payment_flow_fcu_congrats_action_secondary),
            hierarchy = AndesButtonHierarchy.QUIET,
            delay = secondaryActionDelay,
            actionViewId = "secondary_button"
        )

        // Add them to the container
        container.setActions(
            listOf(
                startNewPaymentAction,
                secondaryAction
            )
        )
    }

    /**
     * Reports a server error through ErrorHandler as a long snackbar with a Retry label, attached
     * to the root binding view. The location is the runtime class's simple name, so a subclass
     * reports its own name.
     */
    final override fun finishCongrats() {
        MposLogger.logError()
        val context: ErrorContext = ErrorContextBuilder(
            category = "CPP",
            errorCode = CppErrorCodes.SERVER_ERROR.value.toInt(),
            location = this::class.java.simpleName
        ).build()

        val snackBarConfig = SnackBarConfigBuilder(getString(FcuStringIds.core_pdf_error)).apply {
            setAction(SnackBarAction("Retry"))
            setDuration(SnackBarDuration.LONG)
        }.build()

        ErrorHandler.showSnackBarError(binding.mainParentView, context, snackBarConfig)
    }

    /**
     * The connection is stopped before the URL is handed to any app that handles ACTION_VIEW.
     */
    final override fun goToDetailActivity(url: String) {
        getPresenter().connectionInteractor.stopConnection()

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Reached from the close button. Payment state is cleared and the go-home event tracked before
     * navigation, so the next flow starts without the previous result.
     */
    final override fun showError() {
        with(getPresenter()) {
            clearPaymentState()
            trackGoHomeEvent()
            connectionInteractor.stopConnection()
        }
        goToHome()
    }

    /**
     * Builds the caption-styled text view used by addDetailCaption.
     */
    final override fun createTitleView(title: String): AndesTextView = AndesTextView(this).apply {
        text = title
        setStyle(AndesTextViewStyle.Caption)
        setTextColor(AndesTextViewColor.Caption)
    }

    final override fun asView(): CongratsView2 = this

    final override fun getMvpView(): CongratsView2 = this

    /**
     * The factory picks an adapter from the presenter's session and payment repositories. The
     * adapter fills the lazy paymentCard with the presenter's data and the caption, and the card
     * is then added to the container. Subclasses can override this to change the card.
     */
    open fun addPointCaption() {
        val caption = getString(FcuStringIds.payment_flow_fcu_congrats_point)
        val congratsAdapterFactory = CongratsAdapterFactory(
            sessionRepository = getPresenter().sessionRepository,
            paymentRepository = getPresenter().paymentRepository
        )
        congratsAdapterFactory.createAdapter(getPresenter()).bind(
            context = this,
            itemView = paymentCard,
            text = caption
        )
        binding.congratsContainer.addContentViewDefaults(paymentCard)
    }

    /**
     * Adds the detail caption with two dimension resources passed through to
     * addContentViewDefaults. Subclasses can override this.
     */
    open fun addDetailCaption() {
        binding.congratsContainer.addContentViewDefaults(
            createTitleView(getString(FcuStringIds.payment_flow_fcu_congrats_detail_caption)),
            DimenRes.ui_small_button_height,
            DimenRes.ui_0125m
        )
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
