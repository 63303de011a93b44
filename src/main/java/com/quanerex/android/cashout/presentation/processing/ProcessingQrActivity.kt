/*
 * Hosts the QR cash-out processing screen. It shows the layout, registers the application with
 * ApplicationHolder and hides the action bar. It then sends the view model's states to the
 * base-class observer and fires a retry event to start creating the order.
 */
package com.quanerex.android.cashout.presentation.processing

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cashout.cashout.databinding.ProcessingQrActivityBinding
import com.quanerex.android.cashout.presentation.di.ApplicationHolder
import com.quanerex.android.cashout.presentation.di.DependencyFactory
import com.quanerex.android.cashout.presentation.express.CashoutFlowBaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProcessingQrActivity : CashoutFlowBaseActivity() {

    /**
     * Inflated lazily on first access, which happens at setContentView.
     */
    private val binding: ProcessingQrActivityBinding by lazy {
        ProcessingQrActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: ProcessingQrViewModel by viewModels {
        DependencyFactory.provideProcessingQrViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        ApplicationHolder.setApplication(application)
        supportActionBar?.hide()

        viewModel.uiStates()
            .onEach(setupUiStatesObserver(this))
            .launchIn(lifecycleScope)
        // Fires on every creation, including recreation, because nothing checks
        // savedInstanceState.
        viewModel.processUiEvent(ProcessingQrUiEvent.RetryUiEvent)
    }

    /**
     * Back presses are swallowed while this screen is shown.
     */
    override fun onBackPressed() {
        // NOT CALL SUPER
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
