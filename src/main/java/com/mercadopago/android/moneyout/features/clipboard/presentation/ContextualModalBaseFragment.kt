/*
 * An abstract fragment base that ties a clipboard view model and a clipboard util to the fragment
 * lifecycle. The view model is built on attach and given an empty listener. While the fragment is
 * STARTED, two flows from the util trigger either clipboard reading or a location suggestion.
 * Pausing, stopping, hiding or detaching cancels running work, and detach also drops the view
 * model. Subclasses supply only the hooks and handleActivityResult, since every lifecycle override
 * is final.
 */
package com.mercadopago.android.moneyout.features.clipboard.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.ButtonFocusListener
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestion
import com.quanerex.android.transfers_components.clipboard_ui.presentation.listeners.ClipboardListener
import com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel.ClipboardViewModel
import com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel.ClipboardViewModelFactory
import com.mercadopago.android.moneyout.features.clipboard.di.ClipboardModule
import com.mercadopago.android.moneyout.utils.MLABaseFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
abstract class ContextualModalBaseFragment : MLABaseFragment() {

    /**
     * Null before onAttach and after onDetach, so each use goes through a safe call.
     */
    var viewModel: ClipboardViewModel? = null
        private set

    /**
     * Set once in onAttach and not cleared on detach.
     */
    var clipboardState: StateFlow<*>? = null

    /**
     * First touched in onCreate, so it is created after the view model.
     */
    val clipboardUtil: ClipboardUtilViewmodel by lazy {
        ClipboardModule.clipboardUtilViewModel.createViewModel(this)
    }

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val locationSuggestion: TCOLocationSuggestion by lazy { TCOLocationSuggestion(requireContext(), this) }

    val noMatchListener = object : ClipboardListener {}

    val buttonFocusListener = ButtonFocusListener(this, 2)

    open fun onClipboardSetup() {}

    open fun onClipboardRelease() {}

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // Built here so it already exists when the collectors launched in onCreate start.
        viewModel = ClipboardViewModelFactory(context).createViewModel(this).apply {
            setNoMatchListener(noMatchListener)
        }

        clipboardState = viewModel?.state
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors run only while the fragment is at least STARTED
        lifecycleScope.launch {
            // Both collectors are cancelled below STARTED and relaunched on each new start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    clipboardUtil.clipboardConfigReady.collect {
                        // Null emissions are skipped.
                        it?.also { clipboardContextualSuggestion ->
                            viewModel?.startClipboard(clipboardContextualSuggestion.flowId, clipboardContextualSuggestion.journeyId)
                        }
                    }
                }

                launch {
                    clipboardUtil.locationState.collect {
                        it?.also { clipboardContextualSuggestion ->
                            locationSuggestion.requestSuggestion(clipboardContextualSuggestion.flowId, clipboardContextualSuggestion.journeyId)
                        }
                    }
                }
            }
        }

        // Called after the collectors are launched, but they only start collecting once STARTED.
        clipboardUtil.setUpClipboard()

        onClipboardSetup()
    }

    final override fun onDetach() {
        super.onDetach()

        // Work is cancelled while the reference still exists.
        viewModel?.cancelExecute()
        viewModel?.setNoMatchListener(null)
        viewModel = null

        onClipboardRelease()
    }

    /**
     * Only hiding cancels; becoming visible again starts nothing here.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            viewModel?.cancelExecute()
        }
    }

    final override fun onPause() {
        super.onPause()
        viewModel?.cancelExecute()
    }

    final override fun onStop() {
        super.onStop()
        viewModel?.cancelExecute()
    }

    /**
     * Forwards to the abstract method so this override can stay final.
     */
    final override fun onActivityResult(result: ActivityResult) {
        handleActivityResult(result)
    }

    abstract fun handleActivityResult(result: ActivityResult)
}
