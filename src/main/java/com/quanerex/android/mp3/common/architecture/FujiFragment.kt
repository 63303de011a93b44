/*
 * Hosts a Compose screen in a fragment whose state and one-off effects come from a FujiViewModel.
 * onCreateView builds a ComposeView that passes the view model, the optional header, the Error
 * renderer and the subclass's View content to FujiContent. onViewCreated then collects the view
 * model's effects and hands each one to onEffect.
 */
package com.quanerex.android.mp3.common.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.coroutines.launch

/**************
 * Fragment de Compose orquestado con un FujiViewModel.
 ****/
abstract class FujiFragment<VM : FujiViewModel<STATE, EFFECT, EVENT>, STATE, EFFECT, EVENT> :
    AbstractFragment() {

    abstract val viewModel: VM
    abstract val screen: String

    abstract val team: String

    @Composable
    open fun getHeader(): FujiHeaderProperties? = null

    @Composable
    abstract fun View(paddingValues: PaddingValues, state: STATE)

    @Composable
    open fun Error(error: FujiViewState.Error<STATE>) {
        // The default error content passes the error, team and screen to FujiView with an empty
        // trailing block.
        FujiView(error, team, screen) { }
    }

    abstract fun onEffect(effect: EFFECT): Any

    /**
     * This is final, so subclasses shape the UI only through View, getHeader and Error.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FujiContent(
                viewModel,
                getHeader(),
                { Error(it) },
                { paddingValues, state ->
                    View(paddingValues, state)
                },
            )
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. The effects flow has no
            // replay, so an effect emitted while no collector is active is not delivered.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    onEffect(it)
                }
            }
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras
}
