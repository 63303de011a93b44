/*
 * Hosts the simple-input screen and hands the launching deep link's screen id, other query
 * parameters and fragment to the view model once in onCreate. The view model then drives the
 * screen through two observed streams: snackbar events, which are reported back before display,
 * and UI state, which sets up the text field, shows an optional modal and runs an optional deep
 * link. Resume and back presses are forwarded to the view model.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.one_experience.commons.di.DiFeatureFlags
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.ui.BaseActivity
import com.quanerex.android.one_experience.commons.ui.BaseViewModelFactory
import com.quanerex.android.one_experience.commons.ui.events.SnackbarEvent
import com.quanerex.android.one_experience.commons.utils.DynamicQueryParams
import com.quanerex.android.one_experience.one_experience.databinding.SimpleInputActivityBinding
import com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import kotlinx.coroutines.launch

internal class SimpleInputActivity : BaseActivity<SimpleInputActivityBinding,
    SimpleInputViewModel>() {

    override lateinit var binding: SimpleInputActivityBinding

    /**
     * A feature flag picks how the view model is obtained: resolved from SimpleInputModule, or
     * through a ViewModelProvider that keeps the getInstance result across configuration changes.
     */
    override fun createViewModel(): SimpleInputViewModel =
        if (DiFeatureFlags.isCrabDiEnabled()) {
            SimpleInputModule.viewModel.resolve(this)
        } else {
            ViewModelProvider(
                this,
                BaseViewModelFactory { SimpleInputViewModel.getInstance() }
            ).get(SimpleInputViewModel::class.java)
        }

    override val toolbar: MeliToolbar
        get() = binding.simpleInputToolbar

    override fun createBinding(): SimpleInputActivityBinding {
        return SimpleInputActivityBinding.inflate(layoutInflater)
    }

    /**
     * This override adds no button; the button's action goes straight to the view model to run.
     */
    override fun addNavbarButton(navbarButton: NavbarButton) {
        viewModel.executeAction(navbarButton.action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.snackbarEvent.observe(this, ::handleSnackbar)
        viewModel.uiState.observe(this) { uiState -> handleViewModelState(uiState) }
        setupBackNavigation()

        // screen_id goes in as firstInput and is removed from dynamicParams so it is not passed
        // twice; for a link with ?screen_id=a&x=1 the view model gets firstInput "a" and only x=1
        // among the dynamic parameters.
        viewModel.initialize(
            firstInput = intent?.data?.getQueryParameter(PARAM_SCREEN_ID),
            dynamicParams = DynamicQueryParams(intent.data)
                .filterQueryParameters { it.isNotEmpty() }
                .filterNot { it.key == PARAM_SCREEN_ID },
            fragment = intent?.data?.fragment
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeScreen()
    }

    /**
     * The view model is told before the inherited back handling runs.
     */
    override fun onBackPressed() {
        viewModel.backPressed()
        super.onBackPressed()
    }

    private fun handleSnackbar(snackbarEvent: SnackbarEvent) {
        when (snackbarEvent) {
            is SnackbarEvent.ShowSnackbar -> {
                val errorState = snackbarEvent.data

                // The resolved message is reported to the view model before the snackbar is shown.
                viewModel.onSnackbarErrorShown(errorState, errorState.resolveMessage(this))

                showErrorSnackbar(binding.root, errorState)
            }
        }
    }

    private fun handleViewModelState(uiState: SimpleInputUiState) {
        setupTextField(uiState)
        // Modal and deeplink act only when set; since this runs on every state emission, a state
        // that still holds a deeplink runs it again.
        uiState.modal?.let { modal -> showModal(modal, viewModel::onModalShown) }
        uiState.deeplink?.let { executeAction(it) }
    }

    private fun setupTextField(uiState: SimpleInputUiState) {
        // The primary button's setEnabled is passed as a callback, so the text field can toggle
        // the button.
        binding.simpleInputTextfield.setup(
            uiState.textField,
            viewModel::executeAction,
            binding.primaryButton::setEnabled
        )
    }

    private fun executeAction(deeplink: String) {
        // The deep link runs in lifecycleScope and ends with the activity; the primary button's
        // loading state is cleared only after execute returns.
        lifecycleScope.launch {
            val actionClient = ActionClient(this@SimpleInputActivity, true)
            ActionExecutor.execute(actionClient, deeplink, null)
            binding.primaryButton.setLoading(false)
        }
    }

    private companion object {
        const val PARAM_SCREEN_ID = "screen_id"
    }
}
