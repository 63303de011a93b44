package com.quanerex.android.smarttokenization.presentation.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.ccapcommons.extensions.hideActivityKeyboard
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.secureinputs.presentation.securitycode.EventSecurityCode
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeEventListener
import com.quanerex.android.smarttokenization.communication.internal.InternalCommunicationHub
import com.quanerex.android.smarttokenization.communication.internal.SecurityCodeModelEvent
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeConfig
import com.quanerex.android.smarttokenization.databinding.SecurityCodeScrollBinding
import com.quanerex.android.smarttokenization.presentation.ui.custom.ResultCallback
import com.quanerex.android.smarttokenization.presentation.viewmodel.SecurityCodeViewModel
import com.quanerex.android.smarttokenization.presentation.viewmodel.SecurityCodeViewModelFactory

internal class SecurityCodeActivity : AbstractActivity(), SecurityCodeEventListener, ResultCallback {
    /**
     * The factory builds the view model, which outlives configuration changes of this activity.
     */
    private val viewModel by viewModels<SecurityCodeViewModel> { SecurityCodeViewModelFactory() }
    /**
     * Inflated on first access, which setContentView in onCreate triggers.
     */
    private val binding by lazy { SecurityCodeScrollBinding.inflate(layoutInflater) }
    private var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.securityCodeInput.setEventListener(eventListener = this)
        // A missing config extra skips loadScreen without any error.
        intent.getParcelableExtra<SecurityCodeConfig>("SECURITY_CODE_CONFIG")?.let {
            viewModel.loadScreen(securityCodeConfig = it)
        }
        // Every emission rebuilds the card, because showCard replaces the drawer view.
        viewModel.fieldUiState.observe(this) {
            binding.cardComponent.showCard(
                cardUI = it.cardUI,
                accessibility = it.accessibility,
            )
        }
        // Only the close action is handled; all other actions are ignored here.
        viewModel.fieldUiAction.observe(this) { action ->
            when (action) {
                is SecurityCodeAction.CloseSecurityCode -> {
                    finish()
                }
                else -> {
                }
            }
        }
        with(binding.payButton) {
            // The click is reported before the current input is passed on, so the view model
            // receives both in that order.
            setOnClickListener {
                viewModel.onButtonClicked()
                viewModel
                    .onSecurityCodeEdited(secCode = binding.securityCodeInput.value)
            }
        }
        // Routes the toolbar arrow through the same back handling, including the callback
        // registered below.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            SecurityCodeBackPressCallback(context = this),
        )
    }

    override fun onEvent(event: EventSecurityCode) {
        when (event) {
            is EventSecurityCode.Filled -> {
                viewModel.isFieldFilled(isFilled = event.isFilled)
            }
            is EventSecurityCode.Length -> {
                // Length comes from the input's current value, not from the event.
                viewModel.updateInputLength(
                    inputLength = binding.securityCodeInput.value.length,
                )
            }
            else -> {
            }
        }
    }

    /**
     * The result, possibly null, is forwarded as is before the keyboard is hidden and the screen
     * closes.
     */
    override fun onResult(obj: Any?) {
        InternalCommunicationHub.dispatch(
            event = SecurityCodeModelEvent(securityCode = obj),
        )
        this.hideActivityKeyboard()
        finish()
    }
}
