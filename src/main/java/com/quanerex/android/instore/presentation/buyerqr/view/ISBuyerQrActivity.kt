/*
 * Hosts the buyer QR Compose screen and connects it to ISBuyerQrViewModel. onCreate routes back
 * presses to CloseEvent and starts two effects: one collects view model events through
 * ActionCollector, and the other applies BrightnessEffect on every state change. Lifecycle
 * callbacks also feed the view model. onStart sends StartEvent, onStop restores system brightness
 * and sends ResetBrightnessEvent, and onActivityResult turns the feedback result into
 * ActivityResultEvent. For the TRANSPORT type, onStart also sets the process-wide
 * SecurityConfigFlags.ignoreScreenLock from a feature flag.
 */
package com.quanerex.android.instore.presentation.buyerqr.view

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.commons.featureflags.core.FeatureFlagManager
import com.quanerex.android.instore.commons.models.featureflags.ISFeatureFlagEnum
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrType
import com.quanerex.android.instore.presentation.activities.ISBaseAbstractActivity
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.ActivityResultEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.CloseEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.ISBuyerQrViewModel
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.ResetBrightnessEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.StartEvent
import com.quanerex.android.instore.presentation.di.presentation.ViewModelProviderFactory
import com.quanerex.android.security.security_preferences.SecurityConfigFlags
import kotlinx.coroutines.launch

class ISBuyerQrActivity : ISBaseAbstractActivity<ISBuyerQrViewModel>() {

    /**
     * Lazy, so the feature flag manager is looked up only when onStart needs it for the TRANSPORT
     * type.
     */
    private val featureFlags: Lazy<FeatureFlagManager> = lazy {
        getComponent<IsComponentProvider>().getComponent().getFeatureFlagManager()
    }

    /**
     * The factory receives the parsed QR type and the from parameter, with a default used when
     * from is absent.
     */
    override fun createViewModel(): ISBuyerQrViewModel = ViewModelProviderFactory(
        mapOf(
            "buyer_qr_type" to getBuyerQrType(),
            "buyer_qr_from" to (getParameter("from") ?: ""),
        )
    ).buyerQrViewModelProvider.get(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for FEEDBACK_REQUEST_CODE reach the view model; the flag is true only for
        // RESULT_OK, so RESULT_CANCELED and any other code count as failure.
        if (requestCode == FEEDBACK_REQUEST_CODE) {
            getViewModel().onAction(ActivityResultEvent(resultCode == RESULT_OK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses do not finish the activity here; they go to the view model as CloseEvent.
        onBackPressedDispatcher.addCallback(this) {
            getViewModel().onAction(CloseEvent)
        }

        setContent {
            val state = getViewModel().stateFlow.collectAsState()

            // Handles the one-off events emitted by the view model
            LaunchedEffect(Unit) {
                // Keyed on Unit, so collection starts once when this content enters composition
                // and is cancelled when it leaves.
                EventCollectionEffect(this@ISBuyerQrActivity)()
            }

            // Secures the window and raises the brightness while the QR is shown full screen
            LaunchedEffect(state.value) {
                // Keyed on state.value, so every state change cancels the previous run and applies
                // the window settings for the new state.
                BrightnessEffect(this@ISBuyerQrActivity, state).invoke()
            }

            BuyerQrScreen(
                lifecycleOwner = this,
                stateFlow = getViewModel().stateFlow,
                onAction = getViewModel()::onAction,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Sent on every onStart, including returns from other activities, not only the first
        // start.
        getViewModel().onAction(StartEvent)

        if (getBuyerQrType() == ISBuyerQrType.TRANSPORT) {
            lifecycleScope.launch {
                // Any failure while reading the flag is logged and treated as false, so the screen
                // lock is kept when the flag cannot be read.
                val ignoreScreenLock = runCatching {
                    featureFlags.value.isEnabled(ISFeatureFlagEnum.IGNORE_SCREEN_LOCK_IN_TRANSPORT_FF)
                }.onFailure {
                    Log.e(
                        "ISBuyerQrActivity",
                        "Failed to fetch ignore screen lock flag",
                        it
                    )
                }.getOrDefault(false)
                // The global flag is written from a coroutine after onStart has returned;
                // CloseEvent resets it for the TRANSPORT type.
                SecurityConfigFlags.ignoreScreenLock = ignoreScreenLock
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // System brightness is restored directly and the view model is told, so the full-screen
        // override does not remain while the activity is hidden.
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        getViewModel().onAction(ResetBrightnessEvent)
    }

    /**
     * The attributes object is assigned back to the window so the change is applied;
     * BRIGHTNESS_OVERRIDE_NONE returns control to the system setting.
     */
    fun setScreenBrightness(brightness: Float) {
        window.attributes = window.attributes.apply {
            screenBrightness = brightness
        }
    }

    fun getBuyerQrType(): ISBuyerQrType {
        // The type parameter is uppercased before valueOf, so "transport" gives TRANSPORT; a
        // missing or unmatched value falls back to DEFAULT instead of throwing.
        val typeText = getParameter("type")
        return (typeText?.let {
            runCatching { ISBuyerQrType.valueOf(it.uppercase()) }.getOrNull()
        }) ?: ISBuyerQrType.DEFAULT
    }

    companion object {
        /**
         * Request code whose results onActivityResult forwards to the view model.
         */
        private const val FEEDBACK_REQUEST_CODE = 3080
    }
}
