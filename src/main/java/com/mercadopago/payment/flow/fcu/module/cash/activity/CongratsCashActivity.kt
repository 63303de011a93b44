/*
 * Shows the success screen after a cash payment and handles what the seller does next. The flow
 * starts in onCreate, which builds the content inside the congrats container in order: a title
 * banner, a detail title, a summary row with the formatted amount, a caption, and two action
 * buttons. Back and close both lead home. The two buttons are handled by position in
 * onActionButtonPressed, which calls the presenter to track the press and navigate.
 * createPresenter resolves three dependencies from ServiceLocator and recovers from a missing one
 * by logging, resetting the locator, restoring modules, going home and resolving again.
 */
package com.mercadopago.payment.flow.fcu.module.cash.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.point_ui.components.congratsview.AnimatedAction
import com.mercadopago.android.point_ui.components.congratsview.CongratsAction
import com.mercadopago.android.point_ui.components.congratsview.CongratsActionListener
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.databinding.FragmentCashPaymentBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CongratsCashAnalytics
import com.mercadopago.payment.flow.fcu.module.cash.presenter.CongratsCashPresenter
import com.mercadopago.payment.flow.fcu.module.cash.view.CashDetailView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.SuccessivePaymentsTracker
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency

open class CongratsCashActivity : PointPaymentAbstractActivity<CashDetailView, CongratsCashPresenter>(), CashDetailView, CongratsActionListener {

    /**
     * Assigned only in onBindToView. Every setup method called from onCreate reads it, so if it is
     * read before that assignment, lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCashPaymentBinding
    /**
     * Assigned in setupPaymentDetail and holds a single high-emphasis row with the transaction
     * amount.
     */
    private lateinit var paymentSummaryView: PaymentSummaryListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle. Because the callback is created enabled, back always goes home instead of
        // simply finishing.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        SuccessivePaymentsTracker.trackCartCongrats(presenter.cartCongrats)
        supportActionBar?.hide()
        I4.e(this, 2)
        I4.d(this, com.quanerex.android.andesui.R.color.andesColorGreen500, null)
        // The order matters because each step appends to the same container: the banner, then
        // title, summary and caption, and the actions last. setupActions also registers this
        // activity as the listener.
        setupBanner()
        setupPaymentDetail()
        setupActions()
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = FragmentCashPaymentBinding.bind(view)
    }

    override fun getMvpView(): CashDetailView = this

    /**
     * Each of the three resolutions follows the same recovery path. If the second
     * resolveWithParams also throws, the exception propagates out of createPresenter and no
     * presenter is built.
     */
    override fun createPresenter(): CongratsCashPresenter {
        val analytics = CongratsCashAnalytics()
        val statusRepository = try {
            ServiceLocator.resolveWithParams(StatusRepo::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.getDI().logDependencyError(e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this@CongratsCashActivity)
            ServiceLocator.resolveWithParams(StatusRepo::class.java, null)
        }
        val flowNavigator = try {
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.getDI().logDependencyError(e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this@CongratsCashActivity)
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
        }
        val flowStateRepository = try {
            ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.getDI().logDependencyError(e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this@CongratsCashActivity)
            ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
        }
        return CongratsCashPresenter(
            analytics = analytics,
            statusRepository = statusRepository,
            navigator = flowNavigator,
            flowStateRepository = flowStateRepository
        )
    }

    override fun getFlowCategory(): String = "point_payment"

    override fun getLayoutResourceId() = R.layout.fragment_cash_payment

    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goToHome()
            }
        }

    /**
     * Unlike the back callback, the close button records an analytics event before going home.
     */
    override fun onCloseButtonPressed() {
        presenter.trackCloseButtonEvent()
        goToHome()
    }

    /**
     * Positions follow the list order in setupActions: 0 is the loud start-new-payment button and
     * 1 is the quiet animated one. The cart is cleared and sellerFlow is set before the when, so
     * an unmatched position still clears the cart.
     */
    override fun onActionButtonPressed(position: Int, button: AndesButton) {
        presenter.clearLastAmountAndCart()
        presenter.sellerFlow = "cashCharge"
        when (position) {
            FIRST_CTA -> {
                presenter.trackNewPaymentEvent()
                startNewPayment()
                // Finishing after starting the new payment removes this screen from the back
                // stack, so returning does not land on the congrats screen again.
                finish()
            }
            SECOND_CTA -> {
                presenter.trackGoToActivityEvent()
                presenter.openDeeplinkToActivities()
            }
        }
    }

    /**
     * Open so a subclass can change how a new payment starts. By default it delegates to the
     * presenter's goToBranches.
     */
    open fun startNewPayment() {
        presenter.goToBranches()
    }

    override fun goToDetailActivity(url: String) {
        // Uri.parse does not validate the URL. If no installed app handles ACTION_VIEW for it,
        // startActivity throws ActivityNotFoundException.
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Because it is tracked in onResume, the view event fires on every return to the
        // foreground, not only on first display.
        presenter.trackCongratsView()
    }

    private fun setupPaymentDetail() {
        addDetailTitle()

        paymentSummaryView = PaymentSummaryListView(this).apply {
            // The row pairs the congrats subtitle string with the amount, so it fails early if the
            // presenter has no amount.
            addItem(PaymentSummaryItem(getString(R.string.payment_flow_fcu_congrats_subtitle), getTransactionAmount(), emphasis = PaymentSummaryItem.Emphasis.HIGH))
        }
        binding.congratsContainer.addContentViewDefaults(paymentSummaryView)
        addDetailCaption()
    }

    private fun addDetailCaption() {
        binding.congratsContainer.addContentViewDefaults(
            createSummaryCaptionText(getString(R.string.payment_flow_fcu_congrats_detail_caption)),
            topInset = com.quanerex.android.ui.R.dimen.ui_small_button_height, sideInset = com.quanerex.android.ui.R.dimen.ui_0125m
        )
    }

    /**
     * The !! throws a NullPointerException when presenter.amount is null. Otherwise the value is
     * formatted with the formatCurrency extension.
     */
    private fun getTransactionAmount(): String = presenter.amount!!.formatCurrency()

    private fun addDetailTitle() {
        val title = createSummaryDetailTitle(getString(R.string.payment_flow_fcu_congrats_detail_title))
        binding.congratsContainer.addContentViewDefaults(
            title,
            sideInset = com.quanerex.android.ui.R.dimen.ui_1_75m,
            bottomInset = com.quanerex.android.ui.R.dimen.ui_0125m,
            topInset = com.quanerex.android.ui.R.dimen.ui_small_button_height
        )
    }

    private fun createSummaryDetailTitle(value: String): View {
        val titleTextAndes = AndesTextView(this)
        titleTextAndes.text = value
        titleTextAndes.setStyle(AndesTextViewStyle.j)
        // getDimension already returns a pixel value scaled for the display, so the size is
        // applied in COMPLEX_UNIT_PX to avoid scaling it a second time.
        titleTextAndes.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextAndes.resources.getDimension(com.quanerex.android.ui.R.dimen.ui_fontsize_small))
        titleTextAndes.setTextColor(AndesTextViewColor.h)
        return titleTextAndes
    }

    private fun createSummaryCaptionText(value: String): View {
        val titleTextAndes = AndesTextView(this)
        titleTextAndes.text = value
        titleTextAndes.setStyle(AndesTextViewStyle.d)
        titleTextAndes.setTextColor(AndesTextViewColor.i)
        return titleTextAndes
    }

    private fun setupActions() {
        // The list order defines the positions handled in onActionButtonPressed. The second action
        // reuses its own label as the continue label of its animation.
        binding.congratsContainer.setActions(
            listOf(
                CongratsAction(getString(R.string.core_start_new_payment), AndesButtonHierarchy.LOUD),
                CongratsAction(getString(R.string.payment_flow_fcu_congrats_action_secondary), AndesButtonHierarchy.QUIET, AnimatedAction(animationDuration = CTA_ANIMATION_DURATION, continueLabel = getString(R.string.payment_flow_fcu_congrats_action_secondary)))
            )
        )
        binding.congratsContainer.setupCongratsListener(this)
    }

    private fun setupBanner() {
        // The title is built by joining two string resources with a single space.
        binding.congratsContainer.setTitle(getString(R.string.core_ready) + " " + getString(R.string.subtitle_congrats_cash))
    }

    companion object {
        /**
         * The animation duration of the secondary action, in milliseconds.
         */
        private const val CTA_ANIMATION_DURATION = 2000L
        private const val FIRST_CTA = 0
        private const val SECOND_CTA = 1
        const val screenName = "CASH/CONGRATS"
    }
}
