/*
 * Hosts the Compose selector screen and returns the user's choice to the caller in one of two
 * ways, picked by an intent flag: setResult with flat extras, or a ResultReceiver taken from the
 * intent. Effects from the view model drive the flow. Confirm effects send the result and finish,
 * reload effects go back to the view model as events, and exception effects update the stored
 * failure. Back presses pass from a dispatcher callback to the view model. The resulting
 * OnBackPressed effect is handled in onEffect, which cancels using the last stored failure.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelLazy
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.px.pmselector.core.exception.UnselectErrorException
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.SelectorV2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.SelectorState

class SelectorV2Activity : FujiActivity<SelectorState, SelectorAction>() {
    /**
     * Resolved once, on first use. When the lookup yields null, the safe-call sends below do
     * nothing, but the activity still finishes.
     */
    private val selectionCallback: ResultReceiver? by lazy {
        intent?.getParcelableExtraWrapper<ResultReceiver>("EXTRA_PAYMENT_METHOD_SELECTOR_CALLBACK")
    }

    /**
     * Starts as UnselectErrorException and is replaced by OnExceptionUpdated. It is reported only
     * when the user backs out.
     */
    private var failure: Exception = UnselectErrorException

    /**
     * False when the intent or the extra is missing, so the ResultReceiver path is the default.
     */
    private val useActivityResult by lazy {
        intent?.getBooleanExtra(EXTRA_USE_ACTIVITY_RESULT, false) ?: false
    }

    override val team = "PMS"
    override val screen = SelectorV2Activity::class.java.name

    /**
     * Scoped to this activity's viewModelStore, so the same SelectorViewModel survives
     * configuration changes.
     */
    override val viewModel: SelectorViewModel by ViewModelLazy(
        SelectorViewModel::class,
        { viewModelStore },
        { FujiViewModelFactory { SelectorViewModel() } },
        { defaultViewModelCreationExtras }
    )

    override fun onEffect(effect: SelectorAction) {
        when (effect) {
            SelectorAction.OnBackPressed -> {
                if (useActivityResult) {
                    setResult(RESULT_CANCELED,
                        Intent().apply {
                            // Intent mode sends only the failure's simple class name. Receiver
                            // mode puts the whole exception into the bundle as a Serializable.
                            putExtra("error_type", failure::class.java.simpleName)
                        }
                    )
                } else {
                    selectionCallback?.send(
                        RESULT_CANCELED,
                        Bundle().apply {
                            putSerializable("EXTRA_PAYMENT_METHOD_RESULT_FAILURE", failure)
                        }
                    )
                }
                // Runs in both modes, after the cancel result has been set or sent.
                finish()
            }

            else -> Unit
        }
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: SelectorState) {
        SelectorV2(state)

        // Keyed on Unit, so collection starts when View enters composition and does not restart on
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.effects.collect { action ->
                when (action as SelectorAction) {
                    // Left to onEffect, which writes the cancel result.
                    SelectorAction.OnBackPressed -> Unit
                    is SelectorAction.OnConfirmedSelection -> {
                        // Used only by the Intent path. The receiver path sends its own numeric
                        // code.
                        val resultCallback = RESULT_OK

                        if (useActivityResult) {
                            setResult(
                                resultCallback,
                                Intent().apply {
                                    // Fields are copied one by one so Intent callers read plain
                                    // extras rather than one parcelable.
                                    putExtra("payment_method_id", action.result.paymentMethodId)
                                    putExtra("payment_type_id", action.result.paymentTypeId)
                                    putExtra("card_id", action.result.cardId)
                                    putExtra("issuer", action.result.issuer)
                                    putExtra("last_four_digits", action.result.lastFourDigits)
                                    putExtra("pricing", action.result.pricing)
                                    putExtra("card_token_id", action.result.cardTokenId)
                                }
                            )
                        } else {
                            // Callback result codes: 0 failure, 1 success, 2 optional selection
                            selectionCallback?.send(
                                1,
                                Bundle().apply {
                                    // Receiver callers get the whole result object as a single
                                    // Parcelable.
                                    putParcelable("EXTRA_PAYMENT_METHOD_RESULT_SUCCESS", action.result)
                                }
                            )
                        }
                        finish()
                    }

                    is SelectorAction.OnReloadedView -> viewModel.onEvent(SelectorEvent.OnReloadedView(action.newCardId))
                    SelectorAction.OnConfirmedOptionalSelection -> {
                        val resultCallback = RESULT_OK

                        if (useActivityResult) {
                            setResult(
                                resultCallback,
                                Intent().apply {
                                    putExtra("optional_selection", true)
                                }
                            )
                        } else {
                            // No bundle accompanies an optional selection.
                            selectionCallback?.send(2, null)
                        }
                        finish()
                    }

                    is SelectorAction.OnExceptionUpdated -> {
                        // Only records the exception; the screen stays open.
                        failure = action.exception
                    }
                }
            }
        }

        // Re-runs each time isUIBlocked changes, and each run registers one more callback bound to
        // the activity's lifecycle.
        LaunchedEffect(state.isUIBlocked) {
            onBackPressedDispatcher.addCallback(
                this@SelectorV2Activity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The callback is created enabled, so it consumes every back press. While
                        // the UI is blocked, the press is swallowed and the activity stays open.
                        if (!state.isUIBlocked) viewModel.onEvent(SelectorEvent.OnBackPressed)
                    }
                }
            )
        }
    }
}
