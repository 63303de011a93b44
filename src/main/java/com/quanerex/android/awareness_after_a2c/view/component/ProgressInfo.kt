/*
 * Displays a 100-step progress indicator driven by AwarenessViewModel UI state. Each state is
 * passed down a chain of four handlers, three of which share one ProgressState and one animator
 * set. setupView starts collection through a UiStateManager. Detaching cancels the animators and
 * the collection job and drops the manager, so a later setupView starts fresh.
 */
package com.quanerex.android.awareness_after_a2c.view.component

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quanerex.android.awareness_after_a2c.R
import com.quanerex.android.awareness_after_a2c.databinding.ProgressInfoBinding
import com.quanerex.android.awareness_after_a2c.domain.model.ProgressState
import com.quanerex.android.awareness_after_a2c.view.component.handlers.progressinfo.CompletionHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.progressinfo.InitialProgressHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.progressinfo.ProgressHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.progressinfo.ProgressStepHandler
import com.quanerex.android.awareness_after_a2c.view.component.handlers.progressinfo.ValueHandler
import com.quanerex.android.awareness_after_a2c.view.component.manager.UiStateManager
import com.quanerex.android.awareness_after_a2c.view.viewmodel.AwarenessViewModel

internal class ProgressInfo(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    val binding = LayoutInflater.from(context).inflate(R.layout.awareness_after_a2c_progress_info, this, false)
        .also(::addView)
        .let(ProgressInfoBinding::bind)
        .also {
            it.progressIndicator.setNumberOfSteps(100)
        }

    private var uiStateManager: UiStateManager? = null

    /**
     * This recreates the manager on demand after onDetachedFromWindow has nulled it.
     */
    private val manager: UiStateManager
        get() = uiStateManager ?: UiStateManager().also { uiStateManager = it }

    /**
     * The same set is handed to three handlers, which lets detach cancel everything in it in one
     * place.
     */
    private val animators = mutableSetOf<Animator>()
    val handlerChain: ProgressHandler

    init {
        // This single instance starting at 0 is shared by the value, step and completion handlers.
        val state = ProgressState(0)
        // The list order is the chain order. For [A, B, C, D], reduceRight sets C.next = D, then
        // B.next = C, then A.next = B, and returns A.
        val handlers = listOf(
            InitialProgressHandler(),
            ValueHandler(animators, state),
            ProgressStepHandler(animators, state),
            CompletionHandler(animators, state)
        )
        // Links each handler to the one after it; the first handler heads the chain.
        handlerChain = handlers.reduceRight { current, next ->
            current.apply { this.next = next }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animators are cancelled before the set is cleared, so none keep running after the
        // view leaves the window.
        animators.forEach { it.cancel() }
        animators.clear()
        // Stopping the job ends the state collection started in setupView.
        uiStateManager?.job?.cancel()
        uiStateManager = null
    }

    internal fun setupView(viewModel: AwarenessViewModel) {
        // The !! throws if no lifecycle owner is found in the view tree, for example before the
        // view is attached.
        manager.setupUiStateCollect(
            owner = findViewTreeLifecycleOwner()!!,
            uiStateFlow = viewModel.uiState,
            action = { uiState -> handlerChain.handle(binding, uiState) }
        )
    }
}
