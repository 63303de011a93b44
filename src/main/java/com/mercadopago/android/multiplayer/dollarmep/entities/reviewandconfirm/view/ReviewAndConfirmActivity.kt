/*
 * Shows a review-and-confirm screen for a transfer, built from a response parcelled into the
 * launching intent, and confirms it through a reauthentication round trip. onCreate reads that
 * response once and hands each section to its own bind method, then subscribes to the view model's
 * events. Pressing continue disables the button and asks the view model to proceed; a
 * TransferStarted event launches the reauth intent with request code REAUTHENTICATION. On
 * RESULT_OK with data, onActivityResult passes the reauth result, the same response and the
 * intent's idempotency key to doTransfer; any other result code re-enables the button.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.k
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.extensions.joinNonBlank
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.tracking.trackPathOnly
import com.mercadopago.android.multiplayer.commons.utils.enableAccessibility
import com.mercadopago.android.multiplayer.commons.utils.show
import com.mercadopago.android.multiplayer.commons.widgets.collectorinfo.CollectorInfo
import com.mercadopago.android.multiplayer.dollarmep.databinding.ReviewAndConfirmBinding
import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel.ReviewAndConfirmViewModel
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel.ReviewAndConfirmViewModelFactory
import com.mercadopago.android.multiplayer.dollarmep.tracking.DollarMepTracker
import com.google.android.material.color.MaterialColors

class ReviewAndConfirmActivity : BaseBindingActivity<ReviewAndConfirmViewModel>() {
    /**
     * Created on first access without locking, so it must only be touched from the main thread;
     * getContentView hands its root to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ReviewAndConfirmBinding.inflate(layoutInflater) }

    init {
        registerForActivityResult(k()) {}
    }

    private val tracker = DollarMepTracker()

    override fun getContentView(): View = binding.root

    /**
     * Reads RYC_DATA from the launching intent on every call, so onCreate and onActivityResult see
     * the same response; returns null when the intent has no extras or no such entry.
     */
    private fun getReviewResponse(): ReviewAndConfirmResponse? {
        val bundle = intent.extras
        return bundle?.getParcelable(RYC_DATA)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are passed to super and otherwise ignored.
        if (REAUTHENTICATION == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    // The cast relies on the reauth screen putting a ReauthResult under
                    // REAUTH_RESULT.
                    val reauthResult = data.getSerializableExtra(REAUTH_RESULT) as ReauthResult
                    val viewModel = getViewModel() as ReviewAndConfirmViewModel
                    val reviewResponse = getReviewResponse()
                    // The key is read from the same launching intent each time, so every transfer
                    // attempt from this screen passes the same value.
                    val bundle = intent.extras
                    viewModel.doTransfer(
                        reauthResult,
                        reviewResponse,
                        bundle?.getString(IDEMPOTENCY_KEY)
                    )
                }
            } else {
                // A cancelled or failed reauth undoes the isEnabled = false set by the click
                // listener, so the user can tap continue again.
                binding.continueButton.run {
                    isEnabled = true
                    f()
                }
            }
        }
    }

    /**
     * The factory lets the provider build ReviewAndConfirmViewModel; the provider keeps one
     * instance for this activity across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ReviewAndConfirmViewModelFactory()).get(ReviewAndConfirmViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding.toolbar) {
            visibility = View.VISIBLE
            setNavigationAction(this@ReviewAndConfirmActivity, Action.BACK)
            setNavigationIcon(
                ContextCompat.getDrawable(
                    this@ReviewAndConfirmActivity,
                    com.mercadopago.android.multiplayer.commons.R.drawable.multiplayer_commons_ic_back
                )
            )
            // The toolbar background comes from the theme attribute, so it follows the active
            // theme rather than a fixed color.
            val color = MaterialColors.getColor(this, com.quanerex.android.andesui.R.attr.andesColorBackgroundPrimary)
            val drawable = ColorDrawable(color)
            background = drawable
        }
        // The safe calls pass null down to each bind method when the extra or any nested field is
        // missing; bindCalendar and bindBanner then leave their sections untouched.
        val data = getReviewResponse()
        val response = data?.response
        setTextOrHide(response?.screen?.title, binding.headerTitle)
        bindCollectorInfo(response?.collectorCard?.collector)
        bindAmount(response?.bodyCard?.amount)
        bindPaymentMethod(response?.bodyCard?.paymentMethod)
        bindCalendar(response?.bodyCard?.calendar)
        bindButton(response?.continueButton)
        bindBanner(response?.infoBanner)
        showContent()
        trackPathOnly(tracker, "/mplayer/dollar_mep/review_and_confirm")
        // Observed with this activity as lifecycle owner, so events are delivered only while it is
        // started and the observer is removed when it is destroyed.
        getViewModel().eventLiveData.observe(this) { event -> handleEvent(event) }
    }

    override fun onRetry() {}

    /**
     * Only TransferStarted is acted on; every other event is dropped here.
     */
    private fun handleEvent(event: Event) {
        when (event) {
            is Event.TransferStarted -> handleTransferStarted(event)
            else -> {}
        }
    }

    private fun bindCollectorInfo(
        collector:
        TransferCheckoutRyCResponse.Header?
    ) {
        // Inside with, this call resolves to the container's own bindCollectorInfo, which takes a
        // collectorInfo argument, not to the enclosing method.
        with(binding.containerCollector) {
            bindCollectorInfo(
                collectorInfo = CollectorInfo(
                    icon = collector?.icon?.value,
                    title = collector?.title,
                    description = collector?.bank,
                    aliasDescription = collector?.account,
                    subtitle = collector?.subtitle
                )
            )
        }
    }

    private fun bindAmount(amount: TransferCheckoutRyCResponse.Amount?) {
        with(binding.amountComponent) {
            // The component is shown whether or not amount is null; only its child views depend on
            // the data.
            amountComponent.show()

            setTextOrHide(amount?.title, amountTitle)
            setTextOrHide(amount?.text, this.amount)
            amountContainer.contentDescription = "${amount?.title}, ${amount?.text}"

            val actionText = amount?.action?.text
            setTextOrHide(actionText, amountButton)

            buttonTapZone.run {
                contentDescription = actionText
                // The tap zone is marked important for accessibility only when there is action
                // text; otherwise its setting is left as the layout has it.
                if (!actionText.isNullOrBlank()) importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                enableAccessibility()
                setOnClickListener { getViewModel().onAmountActionClicked() }
            }
        }
    }

    private fun bindPaymentMethod(paymentMethod: TransferCheckoutRyCResponse.PaymentMethod?) {
        with(binding) {
            setTextOrHide(paymentMethod?.title, paymentMethodTitle)
            // Only the first detail entry is displayed; getOrNull(0) yields null for an empty list
            // instead of throwing, and the description is built from the same two values.
            setTextOrHide(paymentMethod?.detail?.getOrNull(0)?.title, paymentMethodItem)
            paymentMethodComponent.contentDescription =
                listOf(paymentMethod?.title, paymentMethod?.detail?.getOrNull(0)?.title).joinNonBlank()
        }
    }

    private fun bindCalendar(calendar: TransferCheckoutRyCResponse.Calendar?) {
        // With no calendar the scheduled section is never shown.
        if (calendar != null) {
            with(binding.scheduledComponent) {
                root.show()
                setTextOrHide(calendar.title, scheduledTitle)
                setTextOrHide(calendar.text, scheduledDate)
                scheduledDate.setTextColor(AndesTextViewColor.a.b)
                setTextOrHide(calendar.informationMessage, scheduledInformationMessage)
                // The alert view is shown only when the calendar carries an icon value.
                calendar.icon?.value?.let {
                    scheduledAlert.let { view ->
                        view.show()
                        view.setOnDemandImage(it) {}
                    }
                }
                root.contentDescription =
                    listOf(calendar.title, calendar.text, calendar.informationMessage).joinNonBlank()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun bindButton(continueButtonResponse: TransferCheckoutRyCResponse.ContinueButton?) {
        // Both accent colors are resolved from theme attributes before the button is configured.
        val colorAccent = com.quanerex.android.andesui.utils.d.c(
            this,
            com.quanerex.android.andesui.R.attr.andesColorFillAccent
        )
        val colorAccent600 = com.quanerex.android.andesui.utils.d.c(
            this,
            com.quanerex.android.andesui.R.attr.andesColorAccent600
        )
        binding.continueButton.run {
            b0 = binding.animationLayout
            h(continueButtonResponse?.defaultText, continueButtonResponse?.defaultTextLoading)
            b0 = binding.animationLayout
            P = com.quanerex.android.andesui.R.color.andes_white
            e(P)
            g(colorAccent, colorAccent600)
            d0 = { getViewModel().onAnimationEnd() }
            // Disabling before calling the view model stops a second tap from starting another
            // transfer while the first is in progress.
            setOnClickListener {
                isEnabled = false
                getViewModel().onContinueClicked()
            }
            // The accessibility label uses the idle text, not the loading text.
            contentDescription = continueButtonResponse?.defaultText
            enableAccessibility()
        }
    }

    private fun bindBanner(infoBanner: TransferCheckoutRyCResponse.InfoBanner?) {
        // Without a banner, the container keeps the visibility the layout gives it.
        if (infoBanner != null) {
            binding.infoBannerContainer.show()
            binding.infoBanner.setBody(infoBanner.message)
        }
    }

    @Suppress("DEPRECATION")
    private fun handleTransferStarted(event: Event.TransferStarted) {
        // The outcome returns through onActivityResult, matched by REAUTHENTICATION.
        startActivityForResult(event.reauthIntent, REAUTHENTICATION)
    }

    companion object {
        /**
         * Request code checked in onActivityResult; the string keys below must match the extras
         * set by whoever starts this screen and by the reauth screen.
         */
        private const val REAUTHENTICATION = 1
        private const val RYC_DATA = "RYC_DATA"
        private const val REAUTH_RESULT = "reauth_result"
        private const val IDEMPOTENCY_KEY = "idempotency_key"
    }
}
