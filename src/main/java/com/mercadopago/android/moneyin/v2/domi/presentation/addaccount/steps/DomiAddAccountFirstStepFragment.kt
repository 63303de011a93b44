/*
 * Shows the first step of adding an account: a title and an account-number text field, backed by a
 * view model shared at activity scope. The stepOneAttrs and tracker fields are read here but never
 * assigned here, so they must be set before the view is created and before the fragment is shown.
 * Error effects from the view model turn the field into its error state. Hiding the fragment
 * clears the field, and showing it sends the screen track.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsengagement.commons.hideKeyboard
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DomiAddAccountFirstStepBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.AddAccountUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.AddAccountUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.DomiAddAccountViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.StepOneAttrs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class DomiAddAccountFirstStepFragment : AbstractFragment() {
    /**
     * Scoped to the host activity, so other steps in the same activity see the same state and
     * effects.
     */
    private val viewModel: DomiAddAccountViewModel by activityViewModels()
    private var binding: DomiAddAccountFirstStepBinding? = null
    internal var stepOneAttrs: StepOneAttrs? = null
    internal var tracker: TrackingUtils? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only when no binding is held, and onDestroyView clears it, so each new
        // view gets a fresh layout.
        if (binding == null) {
            binding = DomiAddAccountFirstStepBinding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_domi_add_account_first_step,
                    container,
                    false
                )
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing stepOneAttrs and tracker as well means a recreated view shows no title and
        // sends no track unless both are assigned again.
        binding = null
        stepOneAttrs = null
        tracker = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Resetting on hide means a return to this step starts with an empty, idle field.
        if (isHidden) {
            resetTextfield()
        } else {
            sendViewTrack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is looked up with a null check inside each effect, so an effect that arrives
        // while no view exists is dropped.
        viewModel.uiEffect()
            .onEach { uiEffect ->
                when(uiEffect) {
                    is AddAccountUiEffect.FirstStepErrorUiEffect -> {
                        val errorMessage = uiEffect.message
                        binding?.tfClabeInput?.apply {
                            setHelper(errorMessage)
                            state = AndesTextfieldState.ERROR
                        }
                    }
                    else -> {}
                }
            }
            .launchIn(lifecycleScope)

        val copy = stepOneAttrs?.title
        binding?.title?.text = copy
        binding?.tfClabeInput?.apply {
            setRightIcon("moneyin_v2_ic_shield")
            textComponentFocusChangedListener = TextfieldFocusListener(this, 0)
            textWatcher = AccountNumberTextWatcher(
                this@DomiAddAccountFirstStepFragment,
                this
            )
        }
    }

    fun emitUiEvent(uiEvent: AddAccountUiEvent) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    private fun sendViewTrack() {
        val track = stepOneAttrs?.viewTrack
        // The tracker only decides whether to send; the call itself is static and passes
        // viewTrack, which is null when stepOneAttrs is unset.
        if (tracker != null) {
            TrackingUtils.sendScreen(track)
        }
    }

    private fun resetTextfield() {
        binding?.tfClabeInput?.apply {
            counter = 0
            text = null
            // Setting IDLE removes any error state left by an earlier FirstStepErrorUiEffect.
            state = AndesTextfieldState.IDLE
            hideKeyboard()
        }
    }

    companion object
}
