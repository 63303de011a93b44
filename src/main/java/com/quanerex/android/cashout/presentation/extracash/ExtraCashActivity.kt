/*
 * Shows the extra cash onboarding screen for one cashout method whose id comes from the launching
 * intent's data URI. onCreate inflates the binding and creates the analytics tracker. onStart
 * records the view, reads the id, starts the presenter and sets up the icon and close button. The
 * presenter then calls back showCashoutMethod, showAuxiliaryButton or showErrorMessage. Texts come
 * from crowding resources keyed by CashoutStorageKey. binding is cleared in onDestroy, so every
 * view access goes through null-safe calls.
 */
package com.quanerex.android.cashout.presentation.extracash

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_face.d5
import com.google.android.gms.internal.mlkit_vision_face.k5
import com.quanerex.android.cash_rails.commons.crowding.CrowdingProvider
import com.quanerex.android.cashout.cashout.databinding.CashoutExtraCashBinding
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.crowding.CashoutCrowdingConfig
import com.quanerex.android.cashout.crowding.CashoutStorageKey
import com.quanerex.android.cashout.domain.CashoutMethod
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import java.net.UnknownHostException
import java.util.Locale

class ExtraCashActivity : MvpAbstractActivity<ExtraCashView, ExtraCashPresenter>(), ExtraCashView {

    override val mvpView: ExtraCashView
        get() = this

    private var binding: CashoutExtraCashBinding? = null
    /**
     * One string serves as the exception message, the error context text and the retry action
     * label in showErrorMessage.
     */
    private val errorMessage = "ExtraCash show error message"
    /**
     * Flow name passed to ErrorContextBuilder when an error is shown.
     */
    private val flowName = "CSO"
    private var tracker: AnalyticsTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashoutExtraCashBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        tracker = AnalyticsTracker.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After destroy, the binding-based show methods find null and skip their view updates.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        supportActionBar?.h()
        // onStart runs each time the activity comes back to the foreground, so each return sends
        // another view and triggers a new presenter fetch.
        tracker?.sendView("/cashout/extracash/onboarding", null)

        // Without a cashout method id the screen is left untouched
        val data = intent.data ?: return
        // A missing cashout_method_id query parameter also returns early, before the presenter,
        // icon, close button or texts are set.
        val cashoutMethodId = data.getQueryParameter("cashout_method_id") ?: return
        // Starts the presenter's fetch, whose outcome reaches this screen only through
        // showCashoutMethod, showAuxiliaryButton or showErrorMessage.
        presenter.init(cashoutMethodId.toLong())

        binding?.run {
            ImageLoaderProvider.create().run {
                // The icon is requested by its resource key and loaded into extraCashImage.
                load("extra_cash_icon")
                into(extraCashImage)
            }

            extraCashCloseIcon.setOnClickListener {
                finish()
            }
        }

        loadStaticTexts()
    }

    /**
     * Sets the title from the EXTRA_CASH_ONBOARDING_TITLE crowding resource, independent of the
     * fetched method.
     */
    private fun loadStaticTexts() {
        d5.b(this) {
            binding?.extraCashTitle?.let {
                it.text = CrowdingProvider.getCrowdingResource(
                    CashoutCrowdingConfig.instance,
                    applicationContext,
                    CashoutStorageKey.EXTRA_CASH_ONBOARDING_TITLE
                )
            }
        }
    }

    /**
     * Called by the presenter after the method loads. This is where the continue button is enabled
     * and bound to open that method through openCashout.
     */
    fun showCashoutMethod(cashoutMethod: CashoutMethod) {
        showCashoutTexts(cashoutMethod)

        binding?.extraCashContinueButton?.run {
            setOnClickListener {
                openCashout(cashoutMethod)
            }
            isEnabled = true
        }
    }

    private fun showCashoutTexts(cashoutMethod: CashoutMethod) {
        d5.b(this) {
            binding?.run {
                // The placeholders are filled like this: [0] and [2] both get the currency symbol,
                // [1] gets the daily extraction cap formatted for the default locale, and [3] gets
                // the fee. A null cap is passed as 0.0.
                extraCashDescription.text = CrowdingProvider.getCrowdingResource(
                    CashoutCrowdingConfig.instance,
                    applicationContext,
                    CashoutStorageKey.EXTRA_CASH_ONBOARDING_DESCRIPTION,
                    mapOf(
                        "[0]" to cashoutMethod.currencySymbol,
                        "[1]" to k5.b(cashoutMethod.dailyExtractionCap ?: 0.0, Locale.getDefault()),
                        "[2]" to cashoutMethod.currencySymbol,
                        "[3]" to k5.b(cashoutMethod.fee, Locale.getDefault()),
                    )
                )

                extraCashDescription.visibility = View.VISIBLE

                val continueButtonText = CrowdingProvider.getCrowdingResource(
                    CashoutCrowdingConfig.instance,
                    applicationContext,
                    CashoutStorageKey.EXTRA_CASH_ONBOARDING_BUTTON_LABEL
                )

                // The button label is a separate crowding resource and does not use the method's
                // values.
                extraCashContinueButton.text = continueButtonText
            }
        }
    }

    /**
     * The presenter calls this only when the method carries an auxiliary deep link, which the
     * label then opens on click.
     */
    fun showAuxiliaryButton(auxiliaryDeepLink: String) {
        loadSecondaryButtonText()

        binding?.extraCashOnboardingAuxiliaryButtonLabel?.let { label ->
            label.setOnClickListener { openDeeplink(auxiliaryDeepLink) }
            label.visibility = View.VISIBLE
        }
    }

    private fun loadSecondaryButtonText() {
        d5.b(this) {
            binding?.extraCashOnboardingAuxiliaryButtonLabel?.let { label ->
                label.text = CrowdingProvider.getCrowdingResource(
                    CashoutCrowdingConfig.instance,
                    applicationContext,
                    CashoutStorageKey.EXTRA_CASH_ONBOARDING_AUXILIARY_BUTTON_LABEL
                )
            }
        }
    }

    fun showErrorMessage(onRetry: () -> Unit) {
        // android.R.id.content is the activity's root content container, and the error view is
        // attached inside it.
        val content = window.decorView.findViewById<View>(android.R.id.content)
        // Whatever failure led here, the handler is given an UnknownHostException carrying
        // errorMessage. Tapping the action runs the supplied onRetry.
        ErrorHandler.show(
            content as ViewGroup,
            UnknownHostException(errorMessage),
            ErrorContextBuilder(flowName, 56, errorMessage).build(),
            ScreenAction(errorMessage) { onRetry() }
        )
    }

    /**
     * The presenter receives this activity as its LifecycleOwner, so its coroutines run in this
     * activity's lifecycleScope.
     */
    override fun createPresenter(): ExtraCashPresenter = ExtraCashPresenter(this)

    companion object {
        const val defaultValue = 0
    }
}
