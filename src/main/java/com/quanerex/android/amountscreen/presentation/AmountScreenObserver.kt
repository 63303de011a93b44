/*
 * Callback taking an untyped value whose meaning depends on handlerType. Type 0 renders an
 * AmountScreenState into the fragment, and any other type publishes the value as a
 * keyboard-visibility header event. On Success it stores the model on the fragment, builds an
 * AmountScreenView, appends it to the main layout, tracks the load and hides the loader and error
 * views. On Failure it fills the fragment's error content and optionally offers a retry that sends
 * RetryRequested back to the fragment's view model.
 */
package com.quanerex.android.amountscreen.presentation

import android.view.View
import com.quanerex.android.amountscreen.presentation.section.AmountScreenView
import com.quanerex.android.amountscreen.presentation.section.HeaderEvent2
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

// handlerType 0 handles screen states, any other value handles keyboard visibility changes
class AmountScreenObserver(
    private val fragment: AmountScreenFragment,
    private val handlerType: Int
    ) : Function1<Any, Unit> {
        /**
         * The casts below throw ClassCastException if the value's type does not match handlerType.
         */
        override fun invoke(state: Any) {
            when (handlerType) {
                0 -> {
                    state as AmountScreenState
                    when (state) {
                        is AmountScreenState.Success -> {
                            // Stored even when null, replacing the fragment's previous model.
                            fragment.screenModel = state.amountScreenModel
                            // Inside run, this@run in renderModel and this in trackLoad both refer
                            // to the non-null model.
                            state.amountScreenModel?.run {
                                val contentView =
                                    AmountScreenView(fragment.requireActivity()).apply {
                                        renderModel(
                                            amountScreenModel = this@run,
                                            useResultActivity = fragment.fromForResult,
                                            resultEventKey = fragment.topic,
                                            mobileAction = fragment.mobileAction
                                        )
                                    }
                                // The view is appended to main; nothing is removed first.
                                fragment.binding.main.addView(
                                    contentView
                                )
                                // restoredFromBundle is passed so load tracking can tell a
                                // restored screen from a fresh one.
                                fragment.viewModel.trackLoad(
                                    this,
                                    fragment.restoredFromBundle
                                )
                            }
                            // The loader and error content are hidden even when the model is null
                            // and nothing was added.
                            fragment.binding.amountScreenLoader.visibility = View.GONE
                            fragment.binding.amountScreenError.amountScreenErrorContent.visibility = View.GONE
                        }

                        is AmountScreenState.Failure -> {
                            // Visibility is switched before the error content is filled in.
                            fragment.updateViewsVisibility(isError = true)
                            ErrorHandler.showScreenErrorFor(
                                fragment.binding.amountScreenError.amountScreenErrorContent,
                                state.throwable,
                                state.errorContext,
                                if (state.isRetry) {
                                    // The retry action exists only when state.isRetry is set;
                                    // otherwise null is passed and no action is attached.
                                    ScreenAction {
                                        fragment.viewModel.processEvent(
                                            ControllerEvent.RetryRequested
                                        )
                                    }
                                } else {
                                    null
                                }
                            )
                        }
                    }
                }

                else -> {
                    // Any non-zero handlerType lands here, so state must be a Boolean; a new
                    // EventBusHandler is created for each call.
                    EventBusHandler(fragment.requireContext())
                        .publishResultEvent(
                            HeaderEvent2.OnHeaderKeyBoardVisible(
                                state as Boolean
                            )
                        )
                }
            }
        }
}
