/*
 * Hosts the pay preference flow. It reads checkout credentials from the launching intent, picks a
 * view model by a cached feature flag, and renders each state that view model emits. Loading shows
 * a spinner. Exit finishes with a result code. Normal sets the screen capture policy and then runs
 * its action: start the external checkout, show an error, dismiss or retry. The checkout's result
 * is forwarded unchanged to this activity's caller, and the view model's state is saved and
 * restored through the instance Bundle.
 */
package com.quanerex.android.pay_preference

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.pay_preference.PayPreferenceAction.Dismiss
import com.quanerex.android.pay_preference.PayPreferenceAction.Retry
import com.quanerex.android.pay_preference.PayPreferenceAction.ShowError
import com.quanerex.android.pay_preference.PayPreferenceAction.StartCheckout
import com.quanerex.android.pay_preference.api.interceptors.LocaleInterceptor
import com.quanerex.android.pay_preference.api.interceptors.RequestIdInterceptor
import com.quanerex.android.pay_preference.api.interceptors.SessionIdInterceptor
import com.quanerex.android.pay_preference.api.interceptors.TrackingNetworkInterceptor
import com.quanerex.android.pay_preference.di.PresentationModule
import com.quanerex.android.pay_preference.di.util.FeatureFlagCacheProvider
import com.quanerex.android.pay_preference.helper.CheckoutCredentialsParser
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.px.core.Checkout

/**
 * Links startForResult in startRendering to the matching branch in onActivityResult.
 */
private const val PAY_PREFERENCE_REQUEST_CODE = 1

class PayPreferenceActivity : AbstractActivity() {
    private lateinit var viewModel: PayPreferenceViewModel
    private lateinit var loadingIndicator: AndesProgressIndicatorIndeterminate
    private lateinit var errorView: FrameLayout

    /**
     * Only results from the checkout started here are handled; other request codes just reach
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PAY_PREFERENCE_REQUEST_CODE -> {
                setResult(resultCode, data)
                // As task root, finishAndRemoveTask also removes the task, so no empty task is
                // left behind.
                if (isTaskRoot) {
                    finishAndRemoveTask()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Declares the scopes this screen accepts to the collaborator shield behaviour; if the
     * collection holds no such behaviour, nothing is registered.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val collaborators =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        collaborators?.supportedScopes(
            "pay_antenna", "pay_cellphone", "pay_online_credit", "pay_qr",
            "pay_send_money", "pay_starbucks", "pay_suppliers", "pay_transport",
            "pay", "pay_digital_goods", "pay_antenna", "pay_fuel"
        )
    }

    /**
     * The layout must be set before the views are looked up, and the view model is wired last so
     * its first state renders into bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_preference_activity)
        supportActionBar?.h()
        loadingIndicator = findViewById(R.id.loading)
        errorView = findViewById(R.id.error)
        initViewModel(savedInstanceState)
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        // The same credentials go to the injected view model; the factory path parses them again
        // itself.
        val checkoutCredentials = CheckoutCredentialsParser.fromIntent(
            intent,
            AuthenticationInstance.accessToken
        )
        val injectedViewModel: PayPreferenceViewModel =
            PresentationModule.payPreferenceViewModel(checkoutCredentials).b()

        // ViewModelProvider keeps one instance for this activity across configuration changes, so
        // the factory and its REST client builder are used only when none is stored yet.
        val factoryViewModel = ViewModelProvider(
            this,
            PayPreferenceViewModelFactory(
                this,
                RestClient.createBuilder("https://api.payments.example/")
                    .addInterceptor(LocaleInterceptor(this))
                    .addInterceptor(RequestIdInterceptor())
                    .addInterceptor(SessionIdInterceptor())
                    .addInterceptor(TrackingNetworkInterceptor())
            )
        )[PayPreferenceViewModel::class.java]

        // The flag value is cached after its first lookup
        val featureFlagCache = FeatureFlagCacheProvider.cache
        // The cast throws if the cache already holds a non-Boolean under this key.
        val isCrabDiMigrationEnabled = featureFlagCache.flags.getOrPut("pay-preference-is-crab-di-migration-enabled") {
            FeatureFlagChecker.isFeatureEnabled("pay-preference-is-crab-di-migration-enabled", false)
        } as Boolean

        viewModel = if (isCrabDiMigrationEnabled) injectedViewModel else factoryViewModel

        viewModel.payPreferenceState.observe(
            this
        ) {
            renderPayPreferenceState(it)
        }

        // The Bundle lets the view model restore what saveState wrote before a recreation.
        viewModel.init(savedInstanceState)
    }

    /**
     * The when is exhaustive over the three state kinds, so a new state kind must be handled here.
     */
    private fun renderPayPreferenceState(viewState: PayPreferenceState) = when (viewState) {
        Loading -> renderLoading()
        is Exit -> renderExit(viewState.resultCode)
        is Normal -> renderNormal(viewState)
    }

    private fun renderLoading() {
        loadingIndicator.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    /**
     * Logs a cancelled transaction as an internal error carrying the result code, then returns
     * that code to the caller.
     */
    private fun renderExit(resultCode: Int) {
        MockedMetricsServiceImpl().run {
            startTransactionAndCancel(
                errorFamily = ErrorFamily.INTERNAL_ERROR,
                cause = "payPreferenceViewModel navigation event exit, params: $resultCode",
                cancellationSource = PAY_PREFERENCE,
                checkoutCredentials = null
            )
            setResult(resultCode)
            finish()
        }
    }

    @Suppress("LongMethod")
    private fun renderNormal(viewState: Normal) = with(viewState) {
        loadingIndicator.visibility = View.GONE
        // If both flags are true, only the first branch runs and capture is blocked; if both are
        // false, the window flag is left as it was.
        when {
            disableScreenCapture -> {
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
            enableScreenCapture -> {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        renderPayPreferenceAction(action)
    }

    private fun renderPayPreferenceAction(action: PayPreferenceAction) = when (action) {
        is StartCheckout -> {
            // The checkout held by the event is handed to startRendering.
            action.checkoutEvent().run {
                startRendering(this)
            }
        }
        is ShowError -> {
            // The observer is in place before checkPreProcessing runs, so the check's outcome
            // picks the error UI.
            viewModel.preprocessError.observe(
                this
            ) {
                // A preference error gets the full error screen with a deep link and a retry. Any
                // other type gets the pre-process error UI, whose callback reports the error as a
                // fee recalculation failure along with the credentials.
                if (it.errorType == PREFERENCE_ERROR) {
                    // If traceErrorRender yields null, no error screen is shown.
                    traceErrorRender { errorUi.screen_error }?.run {
                        errorView.visibility = View.VISIBLE
                        errorUi.renderError(
                            action.error,
                            this,
                            ErrorFactory::genericErrorSettings,
                            {
                                it.toDeepLink().launch(this@PayPreferenceActivity)
                                // Finishing after the deep link launch keeps the error screen out
                                // of the back stack.
                                finish()
                            },
                            { viewModel.retry() }
                        )
                    }
                } else {
                    errorUi.renderPreProcessError(this) {
                        viewModel.reportError(
                            action.error,
                            ProcessError(
                                it.toError(),
                                ProcessError.Cause.PAYMENTS_FEE_RECALCULATION
                            ),
                            action.checkoutCredentials
                        )
                    }
                }
            }

            viewModel.checkPreProcessing(checkoutCredentials = action.checkoutCredentials)
        }
        is Dismiss -> {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        is Retry -> {
            // The view model then drives the next state, usually Loading.
            viewModel.retry()
        }
    }

    private fun startRendering(checkout: Checkout) {
        try {
            // When checkout fails to launch, it throws a RuntimeException. The exception is
            // caught, and the activity finishes with EXCEPTION_THROWN and an intent built from it,
            // so the caller gets a failure result instead of a crash.
            checkout.startForResult(this, PAY_PREFERENCE_REQUEST_CODE)
        } catch (exception: RuntimeException) {
            setResult(
                BaseTracking.MercadoPagoCheckout.EXCEPTION_THROWN,
                Checkout.Builder.createIntentWithException(exception)
            )
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    /**
     * Runs on every start, including returns from the checkout, so the event may be posted more
     * than once per instance.
     */
    override fun onStart() {
        EventBus.post(
            "short_url_success",
            bundleOf("event_type" to "pay_preference_started")
        )
        LockSettings.instance.isEnabled = true
        super.onStart()
    }

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED.
         */
        const val NO_RESULT = 0
    }
}
