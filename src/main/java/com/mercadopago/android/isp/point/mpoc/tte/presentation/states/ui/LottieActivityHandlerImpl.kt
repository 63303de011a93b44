/*
 * Drives the animated state screen. It wires button taps to presenter events, collects the
 * presenter's UI state and plays Lottie compositions in the card, status and loader views. It
 * reports each card animation repeat or end back as a completion event, and it renders result or
 * error screens. It also relaunches the states activity, or finishes the flow with a failed
 * result. The compositions loaded asynchronously into animationSections are read by
 * animateSections, and the cancelled flag links the cancel and end callbacks. The activity,
 * binding and presenter must be assigned before setupViews, since the presenter is cast without a
 * null check there.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.ScreenAction
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.UiEvent
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.finishWithFlowResult
import kotlinx.coroutines.launch
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.lifecycle.L
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction as ErrorScreenAction
import com.mercadopago.android.isp.point.mpoc.tte.databinding.TteActivityStateBinding
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsFlowType
import com.mercadopago.android.isp.point.mpoc.tte.model.InvalidLauncherException
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.LauncherHolder
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.BaseStep
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Composition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.LoopMode
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.SectionType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ResultScreenModel
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.UiState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr.loadAnimation
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Copies the view model's listCompositions into animationSections from a coroutine in the activity
 * scope, falling back to an empty list when the view model or the list is null.
 */
internal fun LottieActivityHandlerImpl.preLoadLottieFromODR() {
    activity?.lifecycleScope?.launch {
        animationSections = (viewModel as StatesViewModel?)?.listCompositions?.toList() ?: emptyList()
    }
}

/**
 * Maps each collected ScreenAction to one UI reaction: Init dispatches Cancel, ShowAlert shows the
 * alert and then plays the base steps, Finish returns the result to the caller, and GoSettings
 * starts an Intent built from the action's requestCode.
 */
internal fun LottieActivityHandlerImpl.setupObservable() {
    activity?.lifecycleScope?.launch {
        (viewModel as StatesViewModel?)?.uiAction?.collect { uiAction: ScreenAction ->
            // Each action is only handled once the activity is at least started
            activity?.lifecycle?.withStarted {
                when (uiAction) {
                    is ScreenAction.Init -> (viewModel as StatesViewModel?)?.dispatch(UiEvent.Cancel)
                    is ScreenAction.ShowAnimation ->
                        updateMessage(uiAction.message, uiAction.topBarVisibility)
                    is ScreenAction.ShowAlert -> {
                        showAlert(uiAction.state)
                        animateSections(uiAction.base)
                    }
                    is ScreenAction.Finish ->
                        activity?.finishWithFlowResult(result = uiAction.result)
                    is ScreenAction.NextView ->
                        navigateToNextView()
                    is ScreenAction.GoSettings -> {
                        activity?.startActivity(
                            Intent(uiAction.requestCode)
                        )
                    }
                }
            }
        }
    }
}

class LottieActivityHandlerImpl : Animator.AnimatorListener {
    /**
     * Receives the UI events and supplies the state flow and compositions; it is cast to
     * StatesView wherever it is used.
     */
    var presenter: L? = null
    var activity: AbstractActivity? = null
    var binding: TteActivityStateBinding? = null
    /**
     * Starts empty and is filled by the preload coroutine; animateSections looks compositions up
     * here by id.
     */
    var animationSections: List<Composition> = listOf()
    /**
     * Set by onAnimationCancel and cleared by onAnimationEnd, so a cancelled run does not report
     * completion.
     */
    private val cancelled = AtomicBoolean(false)

    fun setupViews() {
        // Errors thrown synchronously here are reported to the presenter, but errors inside the
        // launched coroutines are not caught by this block.
        runCatching {
            preLoadLottieFromODR()
            binding?.run {
                ctaPrimary.setOnClickListener { (presenter as StatesView?)?.dispatch(UiEvent.OnPrimaryButtonTapped) }
                ctaSecondary.setOnClickListener { (presenter as StatesView?)?.dispatch(UiEvent.OnSecondaryButtonTapped) }
                closeErrorIcon.setOnClickListener { (presenter as StatesView?)?.dispatch(UiEvent.OnCloseErrorTapped) }
            }
            binding?.cardAnimation?.let { cardAnimation ->
                cardAnimation.startAnimation(AlphaAnimation(0f, 1f))
                // Removing the listener before adding it keeps a single registration if setupViews
                // runs more than once.
                cardAnimation.removeAnimatorListener(this)
                // Only the card animation is observed, so only its repeats and ends produce
                // OnAnimationCompleted events.
                cardAnimation.addAnimatorListener(this)
            }

            // Start listening
            setupObservable()

            binding?.cardAnimationBackground?.let { cardAnimationBackground ->
                // The background animation loops forever
                val backgroundLoop: LoopMode = LoopMode.Infinite
                cardAnimationBackground.loadAnimation(
                    fileName = "animation-background",
                    infinite = when (backgroundLoop) {
                        is LoopMode.Infinite -> true
                        is LoopMode.LoopWithLimit -> false
                    }
                )
            }
            // FIT_XY stretches the background to fill the view, ignoring its aspect ratio.
            binding?.cardAnimationBackground?.scaleType(ImageView.ScaleType.FIT_XY)
        }.onFailure {
            // When the presenter is null the failure is dropped.
            presenter?.let { presenter -> (presenter as StatesView).onViewError(it) }
        }
    }

    private fun preLoadLottieFromODR() {
        activity?.lifecycleScope?.launch {
            // Until this coroutine finishes, animationSections stays empty, and animateSections
            // loads nothing.
            animationSections = (presenter as StatesView).preloadCompositions()
        }
    }

    /**
     * Animating updates the text and animations, Result draws a result or error screen, and
     * Relaunch restarts the states activity.
     */
    private fun setupObservable() {
        activity?.lifecycleScope?.launch {
            (presenter as StatesView).uiState.collect { state ->
                when (state) {
                    is UiState.Animating -> updateMessage(state.steps, state.message)
                    is UiState.Result -> renderState(state.screen)
                    is UiState.Relaunch -> openStatesScreen()
                }
            }
        }
    }

    private fun dispatchAnimationEnd(isLastAnimation: Boolean) {
        (presenter as StatesView?)?.dispatch(UiEvent.OnAnimationCompleted(isLastAnimation))
    }

    private fun animateSections(steps: List<BaseStep>) {
        steps.forEach { step ->
            binding?.run {
                // A step whose compositionId matches no loaded composition, or whose composition
                // has no path, is skipped without any event.
                animationSections.firstOrNull { composition ->
                    composition.id == step.compositionId
                }?.path?.let { compositionPath ->
                    val animation = when (step.sectionType) {
                        SectionType.CARD -> cardAnimation
                        SectionType.STATUS -> statusAnimation
                        SectionType.STATUS_LOADER -> statusLoaderAnimation
                    }
                    val infinite = when (step.loopMode) {
                        is LoopMode.Infinite -> true
                        is LoopMode.LoopWithLimit -> false
                    }
                    // repeatCount counts extra plays: LoopWithLimit with limit 3 gives 3 - 1 = 2
                    // repeats, so three plays in all. Infinite has no limit, so it gives 1 - 1 =
                    // 0, and the infinite flag takes over.
                    val loopWithLimit = step.loopMode as? LoopMode.LoopWithLimit
                    animation.loadAnimation(
                        fileName = compositionPath,
                        infinite = infinite,
                        repeatCount = (loopWithLimit?.limit ?: 1) - 1
                    )
                }
            }
        }
    }

    /**
     * Android calls onAnimationCancel before onAnimationEnd for a cancelled animator, so this flag
     * is already set when the end callback arrives.
     */
    override fun onAnimationCancel(animation: Animator) {
        cancelled.set(true)
    }

    override fun onAnimationEnd(animation: Animator) {
        // A natural end reports a last completion (true); the flag is then reset so the next run
        // reports normally.
        if (!cancelled.get()) {
            dispatchAnimationEnd(true)
        }
        cancelled.set(false)
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Each loop of a limited or infinite card animation reports a non-final completion.
        dispatchAnimationEnd(false)
    }

    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Switches back to the status view, hiding both error layouts, before updating text and
     * animations.
     */
    private fun updateMessage(steps: List<BaseStep>, message: String) {
        binding?.run {
            layoutErrorHandler.visibility = View.GONE
            mainContentLayout.visibility = View.VISIBLE
            errorsGroup.visibility = View.GONE
            statusGroup.visibility = View.VISIBLE
        }
        // The text fades in only when the message actually changes, so repeated states with the
        // same message do not flicker.
        if (binding?.textContent?.text != message) {
            binding?.textContent?.text = message
            ObjectAnimator
                .ofFloat(binding?.textContent, "alpha", 0f, 1f)
                .apply {
                    duration = 500
                    // Auto-cancel stops an earlier alpha animation on the same view when a new
                    // message arrives mid-fade.
                    setAutoCancel(true)
                    start()
                }
        }

        // With no steps there is no animation to wait for, so a non-final completion is reported
        // at once and the presenter can advance.
        if (steps.isEmpty()) {
            dispatchAnimationEnd(false)
        } else {
            animateSections(steps)
        }
    }

    private fun renderState(screenState: ResultScreenModel) {
        binding?.run {
            when (screenState) {
                is ResultScreenModel.StandardScreenModel -> {
                    titleErrorText.text = screenState.title
                    subtitleErrorText.text = screenState.subtitle
                    ctaPrimary.text = screenState.primaryButtonModel.text
                    ctaSecondary.text = screenState.secondaryButtonModel.text
                    errorsGroup.visibility = View.VISIBLE
                    statusGroup.visibility = View.GONE
                }
                is ResultScreenModel.ErrorScreenModel -> {
                    // Error results hide the main content and let ErrorHandler draw inside
                    // layoutErrorHandler; its retry action relaunches this screen.
                    mainContentLayout.visibility = View.GONE
                    layoutErrorHandler.visibility = View.VISIBLE
                    val action = ErrorScreenAction {
                        openStatesScreen()
                    }
                    ErrorHandler.e(
                        layoutErrorHandler,
                        screenState.error,
                        screenState.errorContext,
                        action
                    )
                }
            }
        }
    }

    private fun openStatesScreen() {
        activity?.let { activity ->
            val type = activity.intent.getSerializableExtra(FLOW) as? IntegratorsFlowType
            val intent = Intent(activity, StatesActivity::class.java).putExtra(FLOW, type)

            runCatching {
                val launcher = LauncherHolder.launcher ?: throw InvalidLauncherException("invalid launcher")
                launcher.launch(intent, null)
                // The current activity is finished right after launching its replacement, and the
                // zero transition hides the swap.
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }.onFailure {
                // IllegalStateException from the launch is reported as a time-out failure; any
                // other error, including a missing launcher, is reported as an invalid launcher.
                when (it) {
                    is IllegalStateException -> {
                        activity.finishWithFlowResult(
                            result = TteResult.Failed(
                                errorMessage = "background_activity_time_out",
                                flowError = FlowErrors.TIME_OUT
                            )
                        )
                    }
                    else -> {
                        activity.finishWithFlowResult(
                            result = TteResult.Failed(
                                errorMessage = "invalid launcher",
                                flowError = FlowErrors.INVALID_LAUNCHER
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The same key is used to read the flow type from the incoming intent and to write it into
         * the relaunch intent.
         */
        private const val FLOW = "flow"
    }
}
