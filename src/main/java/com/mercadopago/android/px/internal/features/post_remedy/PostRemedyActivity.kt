/*
 * Shows the screen that follows a remedy challenge: it reads the challenge outcome and type from
 * the launching intent, then either retries the payment through the pay button view model or goes
 * straight to a result screen. PayButtonViewModel is attached to this activity as its listener and
 * calls back into it, and most listener methods hand off to PostRemedyViewModel, whose LiveData
 * streams are observed in onCreate. Tracking info decides whether a pending or a rejected congrats
 * screen opens. Reauthentication states start security validation, whose results come back through
 * onSecurityValidated or onActivityResult. Child screen results are copied back to the caller
 * before finishing.
 */
package com.mercadopago.android.px.internal.features.post_remedy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.k
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.android.px.R
import com.mercadopago.android.px.addons.SecurityBehaviour
import com.mercadopago.android.px.addons.SecurityProvider
import com.mercadopago.android.px.addons.internal.SecurityValidationHandler
import com.mercadopago.android.px.databinding.PostRemedyActivityBinding
import com.mercadopago.android.px.internal.di.DependencyContainer
import com.mercadopago.android.px.internal.di.ViewModelModule
import com.mercadopago.android.px.internal.domain.model.PostRemedyStatus
import com.mercadopago.android.px.internal.domain.model.PostRemedyStatus.COMPLETED
import com.mercadopago.android.px.internal.domain.model.PostRemedyStatus.ERROR
import com.mercadopago.android.px.internal.domain.model.PostRemedyStatus.TIMEOUT
import com.mercadopago.android.px.internal.features.one_tap.RenderMode
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmErrorListener
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmListenerMarker
import com.mercadopago.android.px.internal.features.pay_button.PayButtonListener
import com.mercadopago.android.px.internal.features.pay_button.PayButtonState
import com.mercadopago.android.px.internal.features.pay_button.PayButtonTracking
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.internal.features.pay_button.PaymentState
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsLauncher
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsNavigator
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel.CongratsType.PENDING
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel.CongratsType.REJECTED
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyType
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyType.KYC_REQUEST
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyType.THREEDS
import com.mercadopago.android.px.internal.features.post_remedy.viewmodel.PostRemedyViewModel
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeActivity
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeFragment
import com.mercadopago.android.px.internal.features.security_code.model.SecurityCodeParamsVM
import com.mercadopago.android.px.internal.viewmodel.ChangePaymentMethodPostProcessAction
import com.mercadopago.android.px.internal.viewmodel.PostProcessAction
import com.mercadopago.android.px.model.OperationType
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.tracking.internal.model.ReauthType.LEGACY
import com.mercadopago.android.px.tracking.internal.model.ReauthType.NEW
import java.util.Locale

class PostRemedyActivity : AppCompatActivity(), PayButtonListener, SecurityValidationHandler {

    /**
     * The override neither calls super nor finishes, so a back press does nothing; the screen
     * closes only through the finish calls in onActivityResult.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {}
    private lateinit var binding: PostRemedyActivityBinding
    /**
     * Set in onCreate from the "result_data_key" extra, falling back to ERROR when that extra is
     * absent or of another type.
     */
    private lateinit var status: PostRemedyStatus
    /**
     * Parsed from the "challenge_type" extra and stays null when it is missing; viewModel.init
     * then receives KYC_REQUEST in its place.
     */
    private var remedyType: RemedyType? = null

    /**
     * Created lazily through the view model module with this activity as owner; the first access
     * is in onCreate.
     */
    private val viewModel: PostRemedyViewModel by ViewModelModule.getViewModelModule()
        .let { module -> lazy { module.create(this, PostRemedyViewModel::class.java, null, null) } }

    private val payButtonViewModel: PayButtonViewModel by ViewModelModule
        .getViewModelModule()
        .let { module -> lazy { module.create(this, PayButtonViewModel::class.java, null, null) } }

    /**
     * Read once when the activity is constructed and defaults to false; when false, both reauth
     * states skip validation and report success to the pay button view model directly.
     */
    private val reauthValidationEnabled: Boolean =
        FeatureFlagChecker.isFeatureEnabled("ccap_feedback_screen_reauth_validation_enabled", false)

    private val securityBehaviour: SecurityBehaviour by lazy {
        SecurityProvider.getSecurityBehaviour()
    }

    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the activity is started; results go to an ActivityResultHandler built with this activity and
     * 3.
     */
    private val securityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        k(),
        ActivityResultHandler(this, 3)
    )

    override fun showLoading() {}
    override fun handleActivityResult(requestCode: Int, intent: Intent?) {}

    /**
     * Hands the pay button's pre-process callback to the view model unchanged.
     */
    override fun setListener(callback: ConfirmListenerMarker) = viewModel.onPreProcess(callback)

    override fun setPaymentConfiguration(configuration: PaymentConfiguration) =
        viewModel.onPreProcessExecuted(configuration)

    override fun setErrorListener(callback: ConfirmErrorListener) {}

    override fun onProcessCanceled() {}

    override fun isEnabled(): Boolean = true

    /**
     * The button callback is passed to tokenize, so showing the payment status starts tokenization
     * in the view model.
     */
    override fun showPaymentStatus(callback: ConfirmButtonViewModel.ButtonCallback) = viewModel.tokenize(callback)

    /**
     * A payment error is not shown here; it leads to the same setTrackingInfo call that ends the
     * flow without payment.
     */
    override fun showError(error: MercadoPagoError) = viewModel.setTrackingInfo()

    override fun hideLoading() {}

    override fun showState(callback: ConfirmButtonViewModel.TrackPathCallback) = viewModel.onGetViewTrackPath(callback)

    override fun postProcess(postProcessAction: PostProcessAction) {}

    /**
     * The callback runs at once rather than being stored.
     */
    override fun setCallback(callback: ConfirmCallback) = callback.call()

    /**
     * Opens the security code screen in the REMEDIES context, reusing the pay button text and the
     * render mode parsed from a string resource.
     */
    override fun onCvvRequested(paymentState: PaymentState) {
        SecurityCodeActivity.start(
            this,
            SecurityCodeParamsVM(
                paymentState.paymentConfiguration,
                DependencyContainer.securityCodeDependency(this)
                    .build(RenderMode.parse(getString(R.string.px_render_mode))),
                paymentState.card,
                paymentState.paymentRecovery,
                paymentState.reason,
                SecurityCodeFragment.ContextFlag.REMEDIES,
                payButtonViewModel.buttonText
            )
        )
    }

    /**
     * Result of a legacy validation started outside onActivityResult; it is always reported with
     * the LEGACY reauth type.
     */
    override fun onSecurityValidated(
        securityRequested: Boolean,
        reauthId: String?,
        reauthToken: String?
    ) {
        payButtonViewModel.handleAuthenticationResult(
            securityRequested,
            reauthId,
            reauthToken,
            LEGACY
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PostRemedyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before any observer is set up so pay button callbacks reach this listener; it
        // is detached in onDestroy.
        payButtonViewModel.attach(this)
        viewModel.apply {
            // For 3DS text, the title takes the resolved text and the description is hidden.
            init3dsTextEvent.observe(this@PostRemedyActivity, {
                binding.title.text = it.get(this@PostRemedyActivity)
                binding.description.visibility = View.GONE
            })
            // This callback reads status and remedyType, which are assigned further down in
            // onCreate; LiveData delivers values only once the owner is at least started, so both
            // are set by then.
            trackingInfoLiveData.observe(this@PostRemedyActivity, { tracking ->
                if (remedyType == THREEDS && (status == COMPLETED || status == TIMEOUT)) {
                    CongratsLauncher.launch(
                        PaymentCongratsModel.Builder().setCongratsType(PENDING).setTitle(
                            getString(if (operationType === OperationType.TRANSFER) R.string.px_title_pending_transfer else R.string.px_title_pending_payment),
                            ""
                        ).setDetail(getString(R.string.px_pending_body_detail_provider_response))
                            .setButton(13, getString(R.string.px_error_button_go_back)).setTracking(tracking)
                            .build(), this@PostRemedyActivity, 10
                    )
                } else {
                    CongratsLauncher.launch(
                        PaymentCongratsModel.Builder().setCongratsType(REJECTED).setTitle(
                            getString(R.string.px_title_error_random_charge_failure), ""
                        ).setButton(13, getString(R.string.px_button_text_go_to_home)).setTracking(tracking)
                            .build(), this@PostRemedyActivity, 10
                    )
                }
            })
            // Each payment state emitted by the view model opens the CVV screen for that state's
            // card and configuration.
            paymentStateLiveData.observe(this@PostRemedyActivity, {
                onCvvRequested(it)
            })
        }
        payButtonViewModel.apply {
            uiStateLiveData.observe(
                this@PostRemedyActivity,
                {
                    // The when has no else branch, so any other state is ignored.
                    when {
                        it is PayButtonState.LegacyReauth -> {
                            if (reauthValidationEnabled) {
                                // Legacy validation uses request code 303, and its outcome is
                                // handled in branch 303 of onActivityResult.
                                securityBehaviour.startValidation(
                                    this@PostRemedyActivity,
                                    it.reauthParams,
                                    303
                                )
                            } else {
                                payButtonViewModel.handleAuthenticationResult(true, null, null, LEGACY)
                            }
                        }
                        it is PayButtonState.Reauth -> {
                            if (reauthValidationEnabled) {
                                // The new flow goes through the launcher. If starting it throws,
                                // the friction is tracked with the exception message (an empty
                                // string when there is none) and the legacy flow is started with
                                // the fallback params and code 303, so the result then comes back
                                // as LEGACY.
                                try {
                                    securityBehaviour.startValidation(
                                        this@PostRemedyActivity,
                                        it.reauthParams,
                                        securityLauncher
                                    )
                                } catch (exception: Exception) {
                                    payButtonViewModel.trackStartNewReauthFriction(
                                        exception.localizedMessage ?: ""
                                    )
                                    securityBehaviour.startValidation(
                                        this@PostRemedyActivity,
                                        it.confirmFallbackReauthParams,
                                        303
                                    )
                                }
                            } else {
                                payButtonViewModel.handleAuthenticationResult(true, null, null, NEW)
                            }
                        }
                        it is PayButtonState.BackButton -> {
                            payButtonViewModel.onAnimationFinished()
                        }
                        // An additional button press or a tracking state both end in tracking
                        // info, which opens a result screen.
                        it is PayButtonState.AdditionalButton || it is PayButtonTracking -> {
                            viewModel.setTrackingInfo()
                        }
                    }
                }
            )
            // Congrats results are opened with request code 15, whose result branch 15 of
            // onActivityResult forwards to the caller before finishing.
            congratsResultLiveData.observe(
                this@PostRemedyActivity,
                { CongratsNavigator.navigateTo(it, 15, this@PostRemedyActivity) }
            )
        }

        // The is-check covers both a missing bundle and a value of another type; for example, a
        // missing extra gives ERROR.
        status =
            if (intent?.extras != null && intent.extras?.get("result_data_key") is PostRemedyStatus) {
                intent.extras?.get("result_data_key") as PostRemedyStatus
            } else {
                ERROR
            }
        remedyType =
            intent?.extras?.getString("challenge_type")?.let { RemedyType.parse(it) }
        // The message extra is read but not used.
        val postRemedyStatus = intent?.extras?.getString("post_remedy_message")
        // The status text is lowercased with Locale.ROOT so the string passed to init does not
        // depend on the device locale.
        viewModel.init(
            status.toString().lowercase(Locale.ROOT),
            remedyType ?: KYC_REQUEST
        )

        // Only COMPLETED retries the payment by pressing the pay button in code; every other
        // status goes straight to tracking info and a result screen.
        if (status == COMPLETED) {
            payButtonViewModel.onButtonPressed()
        } else {
            viewModel.setTrackingInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes with no branch here are ignored beyond the super call.
        when (requestCode) {
            // A result code of 0 turns into tracking info and keeps this screen open; any other
            // code is copied to the caller and the screen finishes.
            304 -> {
                if (resultCode == 0) {
                    viewModel.setTrackingInfo()
                } else {
                    setResult(resultCode, data)
                    finish()
                }
            }
            15 -> {
                setResult(resultCode, data)
                finish()
            }
            // The extra defaults to RESULT_CANCELED when absent. Only a value of 14 adds the
            // change-payment-method action and returns 201, while null data, missing extras or any
            // other value return 202.
            10 -> {
                val extras = data?.extras
                if (data != null && extras != null && extras.getInt(
                        "extra_res_code",
                        Activity.RESULT_CANCELED
                    ) == 14
                ) {
                    ChangePaymentMethodPostProcessAction().addToIntent(data)
                    setResult(201, data)
                } else {
                    setResult(202, data)
                }
                finish()
            }
            // On RESULT_OK the security result is read from the returned intent and reported as
            // LEGACY; any other result code is reported as a cancellation.
            303 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = securityBehaviour.getSecurityResult(data)
                    payButtonViewModel.handleAuthenticationResult(
                        result.securityRequested,
                        result.reauthId,
                        result.reauthToken,
                        LEGACY
                    )
                } else {
                    payButtonViewModel.handleAuthenticationCancel(LEGACY)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(
            fragment: Fragment,
            postRemedyStatus: PostRemedyStatus,
            postRemedyChallengeType: RemedyType
        ) {
            val intent = Intent(fragment.context, PostRemedyActivity::class.java)
            // All extras of the host activity's intent are copied first, so the two putExtra calls
            // below overwrite any extras with the same names.
            fragment.activity?.intent?.extras?.let { bundle: Bundle ->
                intent.putExtras(
                    bundle
                )
            }

            intent.putExtra("result_data_key", postRemedyStatus)
            // Stores the type's string form, which onCreate turns back into a RemedyType with
            // RemedyType.parse.
            intent.putExtra("challenge_type", postRemedyChallengeType.type)

            // Started from the fragment with request code 300, so the result returns to that
            // fragment.
            fragment.startActivityForResult(intent, 300)
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the pay button view model stops calling back into
        // this activity once it is destroyed.
        payButtonViewModel.detach()
        super.onDestroy()
    }
}
