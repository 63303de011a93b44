/*
 * Hosts one flow screen and ends it in a single place. showError records the flow error in
 * viewModel.flowState, hides the content and renders a modal or in-container screen whose buttons
 * lead to viewModel.onErrorAction or to refreshLayout. Observers set up in onCreate turn
 * view-model events into settings navigation, back handling, retry or restart. finishWithResult
 * reports flowState through returnDataFlow, sets the result intent, clears PaymentSession and
 * SessionHolder, then finishes.
 */
package com.mercadopago.android.isp.point.softpos.tte.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.n4
import com.google.android.gms.internal.mlkit_vision_common.q4
import com.quanerex.android.action.bar.i
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.isp.point.softpos.commons.modal.ModalRunnable
import com.mercadopago.android.isp.point.softpos.commons.modal.ModalWithIdRunnable
import com.mercadopago.android.isp.point.softpos.commons.odr.OdrAnimationLoader
import com.mercadopago.android.isp.point.softpos.tte.R
import com.mercadopago.android.isp.point.softpos.tte.databinding.ActivityBaseBinding
import com.mercadopago.android.isp.point.softpos.tte.model.FlowErrors
import com.mercadopago.android.isp.point.softpos.tte.model.IntegratorsDataResponse
import com.mercadopago.android.isp.point.softpos.tte.model.errors.models.ErrorCategory
import com.mercadopago.android.isp.point.softpos.tte.model.errors.models.ModalErrorDetails
import com.mercadopago.android.isp.point.softpos.tte.model.errors.models.ModalWithIdErrorDetails
import com.mercadopago.android.isp.point.softpos.tte.model.errors.models.RefreshErrorDetails
import com.mercadopago.android.isp.point.softpos.tte.model.errors.models.ScreenErrorDetails
import com.mercadopago.android.isp.point.softpos.tte.presentation.facade.PaymentSession
import com.mercadopago.android.isp.point.softpos.tte.presentation.facade.SessionHolder
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.BaseFragment
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.attestation.AttestationFragment
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.errors.activity.getModalErrorDialogData
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.errors.activity.showRefreshErrorScreen
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.odr.OdrAnimation
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.returndata.ReturnDataFlow
import java.math.BigDecimal

/**
 * Hosts the [AttestationFragment] and manages error display via an error container
 * ([android.widget.FrameLayout]) shown in place of the content.
 *
 * When [showError] is called, the current content is hidden and an error screen is shown based on
 * the [ErrorCategory] provided. When retry is triggered, the content is restored and the
 * registered [onRetry] callback is invoked.
 *
 * The back gesture cancels the flow and returns
 * [com.mercadopago.android.isp.point.softpos.tte.model.FlowErrors.USER_CANCEL_OPERATION] as the
 * result.
 */
class BaseActivity : AbstractActivity(), ErrorView2 {
    /** View binding for [ActivityBaseBinding], set after [onCreate] inflates the layout. */
    var binding: ActivityBaseBinding? = null
    /**
     * Built with a fresh ReturnDataFlow each time the activity object is created, so its state
     * lasts only as long as this instance.
     */
    val viewModel = ErrorFlowViewModel(ReturnDataFlow())
    /**
     * Starts as a no-op so refreshLayout can run before any error; showError replaces it with the
     * caller's callback.
     */
    internal var onRetry: () -> Unit = OnRetryNoOp

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only a BaseFragment in the container is told of the back press; any other fragment,
            // or an empty container, is skipped by the safe cast.
            val current = supportFragmentManager.findFragmentById(R.id.fragment_container)
            (current as? BaseFragment)?.onBackPressed()
            // The result carries an error mapped from the flow state for a user cancel;
            // finishWithResult also clears the session and finishes.
            finishWithResult(
                IntegratorsDataResponse(
                    error = viewModel.flowState.mapError(FlowErrors.USER_CANCEL_OPERATION)
                )
            )
            viewModel.flowState.run {
                if (FlowErrors.USER_CANCEL_OPERATION != null) errors = FlowErrors.USER_CANCEL_OPERATION
            }
            finish()
        }
    }

    /**
     * Order matters: return data is sent while PaymentSession.bin still holds its value, then the
     * result is set, and only then is the session cleared.
     */
    fun finishWithResult(data: IntegratorsDataResponse) {
        viewModel.apply {
            val status = data.status
            flowState.run {
                returnDataFlow.apply {
                    // Reports the bin (an empty string when null), the current flow error and
                    // detail as text, and the status taken from data.
                    sendReturnData(
                        PaymentSession.bin ?: "",
                        errors.toString(),
                        status,
                        detail.toString()
                    )
                    dispatch()
                }
            }
            val returnIntent = Intent().apply {
                putExtra("status", data.status.toString())
                putExtra("token_id", data.token)
                putExtra("bin", data.bin)
                putExtra("error", data.error.toString())
            }
            // RESULT_OK is set for every outcome, the back-press cancel included; callers tell
            // outcomes apart by the status and error extras.
            setResult(Activity.RESULT_OK, returnIntent)
        }
        // Resets the shared session, for example installments to "0" and amount to zero, so a
        // later flow starts from defaults.
        PaymentSession.run {
            tokenId = null
            bin = ""
            flowError = null
            integratorId = null
            installments = "0"
            amount = BigDecimal.ZERO
        }
        SessionHolder.session = null
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OdrAnimationLoader.load(OdrAnimation)
        // The action bar behaviour is configured only when behaviourCollection is non-null;
        // otherwise this step is skipped.
        behaviourCollection?.let { collection ->
            val backItem = i.a("BACK")
            backItem.b = AndesR.color.andes_color_gray_solid_900
            com.quanerex.android.accountrelationships.commons.devicesigning.usecase.a.v(
                ActionBarBehaviour.b().b(backItem),
                collection
            )
        }

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is dropped on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding = ActivityBaseBinding.inflate(layoutInflater)
        title = ""
        setContentView(binding?.root)
        viewModel.apply {
            // The deeplink string becomes the Intent action through the Intent(String)
            // constructor, not its data URI.
            goToSettings.observe(this@BaseActivity) { deeplink: String ->
                startActivity(Intent(deeplink))
            }
            // Any emission runs the system back-press path: notify the fragment, report the
            // cancel, finish.
            actionBack.observe(this@BaseActivity) { _: FlowErrors ->
                backPressedCallback.handleOnBackPressed()
            }
            // The emitted Boolean is ignored; each emission restores the content view and invokes
            // the stored onRetry.
            retry.observe(this@BaseActivity) { _: Boolean ->
                refreshLayout()
            }
            restartProcess.observe(this@BaseActivity) { _: Unit ->
                q4.c(this@BaseActivity)
            }
        }

        // Only on a fresh start; after recreation the fragment manager restores its own fragment,
        // which replacing would reset.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, AttestationFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        supportActionBar?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@BaseActivity, AndesR.color.andes_color_gray_70
                    )
                )
            )
            elevation = 0f
        }
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onStart() {
        com.quanerex.android.security.security_preferences.c.g.b = true
        super.onStart()
    }

    /**
     * Records the error first so finishWithResult reports it, and stores onRetryCallback before
     * rendering, since a refresh button invokes it.
     */
    fun showError(category: ErrorCategory, onRetryCallback: () -> Unit) {
        viewModel.flowState.run {
            val flowError = n4.e(category)
            errors = flowError
            if (flowError != null) errors = flowError
        }
        supportActionBar?.hide()
        onRetry = onRetryCallback
        binding?.content?.visibility = View.GONE
        binding?.errorContainer?.visibility = View.VISIBLE
        // If binding is unset, no error is rendered.
        binding?.errorContainer?.let { frameLayout ->
            val firstButtonAction: () -> Unit = {
                viewModel.onErrorAction(category.type.action.primary)
            }
            // The secondary action is optional; when it is null the button's lambda does nothing.
            val secondButtonAction: () -> Unit? = {
                category.type.action.secondary?.let { viewModel.onErrorAction(it) }
            }
            val refreshLayout: () -> Unit = this::refreshLayout
            // Modal types are posted via runOnUiThread while the container stays visible; screen
            // types draw into the container. Only RefreshErrorDetails wires its button straight to
            // refreshLayout; ScreenErrorDetails forwards the primary action to the view model.
            when (val errorType = category.type) {
                is ModalErrorDetails -> {
                    val data = getModalErrorDialogData(errorType.data, this, firstButtonAction, secondButtonAction)
                    runOnUiThread(ModalRunnable(this, data))
                }
                is ModalWithIdErrorDetails -> {
                    val data = getModalErrorDialogData(errorType.data, this, firstButtonAction, secondButtonAction)
                    val id = frameLayout.id
                    runOnUiThread(ModalWithIdRunnable(this, data, id, null))
                }
                is ScreenErrorDetails -> showRefreshErrorScreen(frameLayout, errorType.data, firstButtonAction)
                is RefreshErrorDetails -> showRefreshErrorScreen(frameLayout, errorType.data, refreshLayout)
            }
        }
    }

    /**
     * Undoes showError's view changes, then invokes onRetry; onRetry is not reset, so each later
     * refresh calls the same callback again.
     */
    private fun refreshLayout() {
        supportActionBar?.show()
        binding?.errorContainer?.visibility = View.GONE
        binding?.content?.visibility = View.VISIBLE
        onRetry.invoke()
    }
}
