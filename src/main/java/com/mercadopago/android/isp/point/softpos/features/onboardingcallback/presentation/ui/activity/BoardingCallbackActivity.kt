/*
 * Screen reached with a data URI that it hands to the view model, then reacts to the view model's
 * effects. NavigateToTtp opens a flow-engine deep link that starts TTP with the
 * onboarding_callback callback, then finishes. Close simply finishes. The effect collector is
 * launched before the URI is passed on.
 */
package com.mercadopago.android.isp.point.softpos.features.onboardingcallback.presentation.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.softpos.commons.flowengine.utils.FlowEngineIntentUtils
import com.mercadopago.android.isp.point.softpos.features.onboardingcallback.di.BoardingCallbackCrabModule
import com.mercadopago.android.isp.point.softpos.features.onboardingcallback.presentation.viewmodel.BoardingCallbackViewModel
import com.mercadopago.android.isp.point.softpos.features.onboardingcallback.presentation.viewmodel.effect.BoardingCallbackEffect
import kotlinx.coroutines.launch

class BoardingCallbackActivity : AbstractActivity() {

    /**
     * Resolved on first access, which happens in onCreate once the activity exists.
     */
    private val viewModel: BoardingCallbackViewModel by lazy {
        BoardingCallbackCrabModule.viewModelDelegate.get(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection when it returns there.
        lifecycleScope.launch {
            viewModel.effects
                .flowWithLifecycle(lifecycle)
                .collect { effect -> handleEffect(effect) }
        }
        // intent.data may be null and is forwarded unchanged.
        viewModel.onIntentData(intent.data)
    }

    override fun onStart() {
        // Set before super.onStart runs.
        SecurityPreferences.instance.cardEnabled = true
        super.onStart()
    }

    private fun handleEffect(effect: BoardingCallbackEffect) {
        when (effect) {
            is BoardingCallbackEffect.NavigateToTtp -> {
                startActivity(
                    FlowEngineIntentUtils.buildIntent(
                        context = this,
                        uri = Uri.parse("mercadopago://start_ttp?callback=onboarding_callback")
                    )
                )
                // Finishing after starting the next screen keeps this activity out of the back
                // stack.
                finish()
            }
            is BoardingCallbackEffect.Close -> finish()
        }
    }
}
