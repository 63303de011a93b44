/*
 * Hosts the checkout flow: it starts from an intent built by createIntent, wires the
 * CheckoutViewModel's two live-data streams to ActionHandler, and turns navigation requests from
 * the view model into activity results, error screens, external activities or mobile actions.
 * Lifecycle callbacks (create, new intent, save and restore) are forwarded to the view model so it
 * can keep and restore its state. Results from launched screens come back through onActivityResult
 * and are fed to the view model as result events. Each exit path goes through finish, often with a
 * left-to-right slide animation, and some of them first close a trace in the view model.
 */
package com.mercadopago.android.px.internal.features.checkout

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.BackStackRecord
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardform.internal.CardFormObserver
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.mercadopago.android.prepaid.common.util.SessionModules
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.base.PXActivity
import com.mercadopago.android.px.internal.datasource.spandata.CheckoutSpanData
import com.mercadopago.android.px.internal.datasource.spandata.SpanDataFactories
import com.mercadopago.android.px.internal.datasource.spandata.discovery.ErrorDiscoveryPhase
import com.mercadopago.android.px.internal.datasource.spandata.discovery.SkipDiscoveryPhase
import com.mercadopago.android.px.internal.datasource.spandata.render.RenderPhase
import com.mercadopago.android.px.internal.features.checkout.CheckoutAction.Finish.CheckoutPxResultData
import com.mercadopago.android.px.internal.features.checkout.CheckoutEvent.BackPressedEvent
import com.mercadopago.android.px.internal.features.checkout.CheckoutEvent.ResultEvent.ExternalResultEvent
import com.mercadopago.android.px.internal.features.checkout.CheckoutEvent.ResultEvent.PaymentResultEvent
import com.mercadopago.android.px.internal.features.error_screen.ErrorActivity
import com.mercadopago.android.px.internal.features.one_tap.OneTapMarker2
import com.mercadopago.android.px.internal.util.BroadcastHelper
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.FeatureFlagProvider
import kotlinx.coroutines.launch

@SuppressWarnings("PMD.ExcessiveImports")
open class CheckoutActivity : PXActivity(), OneTapMarker2, CardFormObserver {

    companion object {
        const val ARG_WITH_TOKEN = "args_with_prefetch"
        const val TAG_ONETAP = "TAG_ONETAP"

        /**
         * @param context context for starting new Intent
         * @param withProfetching value stored under the prefetch extra; the progress layout is hidden when true.
         */
        fun createIntent(context: Context, withProfetching: Boolean): Intent =
            Intent(context, CheckoutActivity::class.java).apply {
                // CLEAR_TOP makes a relaunch reuse a running instance, which then receives the
                // intent in onNewIntent instead of stacking a second checkout.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(ARG_WITH_TOKEN, withProfetching)

                // The flag is read each time an intent is built, so the data URI is only set while
                // the feature is enabled at that moment.
                val featureFlagProvider = FeatureFlagProvider()
                if (featureFlagProvider.isIFPEDeeplinkEnabled()) {
                    data = Uri.parse("mercadopago://onetap/builder")
                }
            }
    }

    // The module is resolved on construction, the view model only on first use.
    val viewModel: CheckoutViewModel by SessionModules.viewModelModule("getViewModelModule(...)").let { provider ->
        lazy { provider.getViewModel(this, CheckoutViewModel::class.java, this, null) }
    }
    /**
     * Assigned in onCreate; touching it before then throws because it is lateinit.
     */
    lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.px_activity_checkout)
        progress = findViewById(R.id.mpsdkProgressLayout)
        // The local flag is the negation of the extra, so with the extra missing or false the
        // progress layout shows, and with true it is hidden.
        val prefetch: Boolean = !intent.getBooleanExtra(ARG_WITH_TOKEN, false)
        progress.visibility = if (prefetch) View.VISIBLE else View.GONE

        sendBroadcast(BroadcastHelper.build(this, "com.mercadopago.android.px.action.INIT_CHECKOUT", null))
        // Both streams use ActionHandler and differ only by its second argument; observing with
        // this activity ties delivery to its lifecycle.
        viewModel.uiActionLiveData.observe(this, Observer(ActionHandler(this, 1)))
        viewModel.navigationLiveData.observe(this, Observer(ActionHandler(this, 0)))
        supportFragmentManager.j0(CheckoutFragmentCallbacks(this), false)

        // Only a fresh start initializes the view model; after recreation it is restored through
        // onRestoreInstanceState instead. Here a missing extra defaults to true, unlike the false
        // default used for the progress flag.
        if (savedInstanceState == null) {
            viewModel.onRestoreInstanceState()
            viewModel.initViewModel(intent.getBooleanExtra(ARG_WITH_TOKEN, true))
        }
        val view = window.decorView.rootView
        val layoutListener = CheckoutLayoutListener(
            view,
            this
        )
        // The listener is attached to the decor root view; the safe calls skip registration if no
        // view is returned.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of the activity's intent see the new
        // extras.
        this.intent = intent
        val fragmentManager = supportFragmentManager
        fragmentManager.g0(-1, 1, null)

        // If a fragment tagged TAG_ONETAP exists, it goes through a new BackStackRecord; when the
        // first commit call throws IllegalStateException, the second call is used instead.
        fragmentManager.J(TAG_ONETAP)?.let { fragment ->
            val fragmentTransaction = BackStackRecord(fragmentManager)
            fragmentTransaction.m(fragment)
            try {
                fragmentTransaction.i()
            } catch (e: IllegalStateException) {
                fragmentTransaction.g()
            }
        }

        // Unlike onCreate, a new intent always re-runs restore and initialization.
        viewModel.onRestoreInstanceState()
        viewModel.initViewModel(intent.getBooleanExtra(ARG_WITH_TOKEN, true))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // State lives in the view model, so the Bundle itself is not read.
        viewModel.onRestoreInstanceState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model saves before the base class writes the Bundle.
        viewModel.onSaveInstanceState()
        super.onSaveInstanceState(outState)
    }

    override fun startRenderTrace() {
        SpanDataFactories.Companion
        RenderPhase()
        viewModel.onStartTrace(RenderPhase.RenderPhaseFirst())
    }

    fun finishWithAnimation() {
        finish()
        overridePendingTransition(R.anim.px_slide_left_to_right_in, R.anim.px_slide_left_to_right_out)
    }

    fun finishCanceled() {
        SpanDataFactories.Companion
        CheckoutSpanData()
        // The trace is closed with a null reason before the activity is finished as canceled.
        viewModel.onFinishTrace(CheckoutSpanData.FinishReasonSpanData(null))
        setResult(Activity.RESULT_CANCELED)
        finish()
        overridePendingTransition(R.anim.px_slide_left_to_right_in, R.anim.px_slide_left_to_right_out)
    }

    fun finishWithResult(pxResultData: CheckoutPxResultData?) {
        val intent = pxResultData?.intent ?: Intent()
        // With no result data, an empty Intent and RESULT_OK are used; with data but no result
        // code, the code is 7 when a payload is present and RESULT_OK otherwise.
        val resultCode = pxResultData?.resultCode ?: if (pxResultData?.payload != null)
            7 else Activity.RESULT_OK
        setResult(resultCode, intent)
        finishWithAnimation()
    }

    fun showError(error: MercadoPagoError) {
        SpanDataFactories.Companion
        ErrorDiscoveryPhase()
        viewModel.onFinishTrace(ErrorDiscoveryPhase.Finish())
        val intent = Intent(this, ErrorActivity::class.java)
        intent.putExtra("EXTRA_ERROR", error)
        // Request code 94 is the one onActivityResult checks to turn the error screen's answer
        // into a PaymentResultEvent.
        startActivityForResult(intent, 94)
    }

    fun startActivityAndFinish(intent: Intent, pxResultData: CheckoutPxResultData?) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            viewModel.trackFriction(e)
        } finally {
            // The finally block runs whether the launch succeeds or fails with
            // ActivityNotFoundException, so this activity always closes, with a result when data
            // is given.
            if (pxResultData != null) finishWithResult(pxResultData) else finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A finished mobile action passes its result code and data straight back to the caller;
        // the checks below still run afterwards.
        if (data?.getBooleanExtra("mobile_actions_finish_extra", false) == true) {
            val actionFinishResult = data.getIntExtra("mobile_actions_code_result_extra", Activity.RESULT_OK)

            try {
                setResult(actionFinishResult, data)
                finishWithAnimation()
            } catch (exception: Exception) {
                // Failures are only tracked while the activity is still alive.
                if (!isFinishing && !isDestroyed) viewModel.trackRedirectFriction(exception)
            }
        }

        if (requestCode == 94) {
            // The payment result counts as successful only when the error screen returned
            // RESULT_OK.
            viewModel.onResultEvent(PaymentResultEvent(resultCode == Activity.RESULT_OK))
        } else if (resultCode == 202 && data != null) {
            viewModel.onResultEvent(ExternalResultEvent(data))
        }

        if (data?.getBooleanExtra("extra_skip_checkout", false) == true) {
            SpanDataFactories.Companion
            SkipDiscoveryPhase()
            viewModel.onFinishTrace(SkipDiscoveryPhase.Finish())
            // The skip trace is closed first; finishCanceled then closes its own trace and ends
            // with RESULT_CANCELED.
            finishCanceled()
        }
    }

    override fun onBackPressed() {
        val cardForm = supportFragmentManager.J("card_form")
        // The event reports whether a fragment tagged card_form exists and, when one does, whether
        // M() on its child fragment manager is above zero; that second value is null when there is
        // no card form.
        viewModel.onBackPressed(BackPressedEvent(cardForm != null, cardForm?.childFragmentManager?.M()?.let { it > 0 }))
    }

    override fun goToMobileAction(router: String, pxResultData: CheckoutPxResultData?) {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed; if the
        // router string does not parse, nothing happens.
        lifecycleScope.launch {
            ActionRouter.getFromString(router, null).onSuccess { action ->
                ActionExecutor.execute(ActionClient(this@CheckoutActivity, true), action)
                    .onSuccess {
                        // On success, the activity closes with the given result data if there is
                        // any, otherwise with a plain animated finish.
                        pxResultData?.let { finishWithResult(it) } ?: finishWithAnimation()
                    }.onFailure { exception ->
                        viewModel.trackRedirectFriction(exception)
                        // A failed action is tracked, and the activity still closes.
                        finishWithAnimation()
                    }
            }
        }
    }
}
