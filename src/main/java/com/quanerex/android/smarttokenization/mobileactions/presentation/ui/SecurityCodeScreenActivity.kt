/*
 * Hosts the security code screen, rendering view model state through SecurityCodeScreen and
 * sending user and lifecycle input back as SecurityCodeScreenEvent values. Each SecurityCodeAction
 * effect is turned into a SecurityCodeModelEvent published on InternalCommunicationHub, after
 * which the keyboard is hidden and the activity finishes. createIntent packs the screen
 * configuration into intent extras.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.ui

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.ccapcommons.extensions.hideActivityKeyboard
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.CaseDispatcher
import com.quanerex.android.smarttokenization.communication.internal.InternalCommunicationHub
import com.quanerex.android.smarttokenization.communication.internal.SecurityCodeModelEvent
import com.quanerex.android.smarttokenization.data.SecurityCodeAbortException
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.SecurityCodeScreenConfig
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeAction
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenEvent
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenState
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenViewModel

internal class SecurityCodeScreenActivity : FujiActivity<SecurityCodeScreenState, SecurityCodeAction>() {

    override val team: String = "smart-tokenization"
    override val screen: String = SecurityCodeScreenActivity::class.java.name

    /**
     * The viewModels delegate is lazy, so the view model is built through this factory only on
     * first access.
     */
    override val viewModel: SecurityCodeScreenViewModel by viewModels { FujiViewModelFactory(CaseDispatcher(this, 14)) }

    /**
     * Enabled from the start, so every back press goes to the view model; nothing is finished
     * here, and the activity finishes from onEffect.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onEvent(SecurityCodeScreenEvent.OnNavigateBack)
        }
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: SecurityCodeScreenState) {
        SecurityCodeScreen(state)

        // Keyed on Unit, this block runs once when the composable enters composition and not on
        // recompositions, so the callback is registered and OnInitialize is sent a single time.
        LaunchedEffect(Unit) {
            onBackPressedDispatcher.addCallback(this@SecurityCodeScreenActivity, backPressedCallback)
            viewModel.onEvent(SecurityCodeScreenEvent.OnInitialize)
        }
    }

    override fun onEffect(effect: SecurityCodeAction) {
        when (effect) {
            is SecurityCodeAction.OnAbort -> {
                // Abort and back navigation both report a failure carrying
                // SecurityCodeAbortException, so listeners see the same outcome either way.
                InternalCommunicationHub.publish(SecurityCodeModelEvent(Result.failure(SecurityCodeAbortException)))
                hideActivityKeyboard()
                finish()
            }
            is SecurityCodeAction.OnNavigateBack -> {
                InternalCommunicationHub.publish(SecurityCodeModelEvent(Result.failure(SecurityCodeAbortException)))
                hideActivityKeyboard()
                finish()
            }
            is SecurityCodeAction.OnTokenizationCompleted -> {
                // The result is forwarded unchanged, whether it holds a success or a failure, and
                // is published before the activity finishes.
                InternalCommunicationHub.publish(SecurityCodeModelEvent(effect.result))
                hideActivityKeyboard()
                finish()
            }
        }
    }

    companion object {
        /**
         * fromEngine comes from its own argument, not from the config, and each key string is the
         * name under which its value is read back from the extras.
         */
        fun createIntent(context: Context, cvvScreenConfig: SecurityCodeScreenConfig, fromEngine: Boolean): Intent {
            return Intent(context, SecurityCodeScreenActivity::class.java).apply {
                putExtra("card_id", cvvScreenConfig.cardId)
                putExtra("flow_type", cvvScreenConfig.flowType)
                putExtra("with_hash_cvv", cvvScreenConfig.withHashCvv)
                putExtra("security_code_length", cvvScreenConfig.securityCodeLength)
                putExtra("cvv_screen_config", cvvScreenConfig.cvvScreenDesign)
                putExtra("from_engine", fromEngine)
            }
        }
    }
}
