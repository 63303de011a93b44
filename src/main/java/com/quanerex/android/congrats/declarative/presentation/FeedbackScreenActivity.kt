/*
 * Hosts the feedback screen on the FujiActivity base, which is typed with this screen's view
 * model, state, effect and event. Rendering reacts only to a failure: when the state has no
 * content but carries an error screen, it builds an ErrorModel wrapped in an ErrorViewState and
 * passes it to the view model's showError.
 */
package com.quanerex.android.congrats.declarative.presentation

import androidx.compose.runtime.Composable
import com.quanerex.android.congrats.declarative.viewmodel.FeedbackScreenEffect
import com.quanerex.android.congrats.declarative.viewmodel.FeedbackScreenEvent
import com.quanerex.android.congrats.declarative.viewmodel.FeedbackScreenState
import com.quanerex.android.congrats.declarative.viewmodel.FeedbackScreenViewModel
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.fujiViewModelFactory
import com.quanerex.android.mp3.components.view.ErrorModel
import com.quanerex.android.mp3.components.view.ErrorViewState
import com.quanerex.android.mp3.components.view.PersistentButton

class FeedbackScreenActivity :
    FujiActivity<FeedbackScreenViewModel, FeedbackScreenState, FeedbackScreenEffect, FeedbackScreenEvent>() {

    override val screenName: String = FeedbackScreenActivity::class.java.name

    /**
     * Fixed flow identifier shared by every instance of this screen.
     */
    override val flowId: String = "CCAP"

    /**
     * The factory builds the view model from the application instance.
     */
    override val viewModel: FeedbackScreenViewModel by fujiViewModelFactory {
        FeedbackScreenViewModel(application)
    }

    override fun handleEffect(effect: FeedbackScreenEffect) {
        // no-op
    }

    @Composable
    @Suppress("LongMethod")
    override fun renderContent(state: FeedbackScreenState) {

        val errorScreen = state.errorScreen
        // Both conditions must hold, so an error screen that comes with content is not shown here.
        if (state.content == null && errorScreen != null) {
            // The error number falls back to DEFAULT_VALUE (0) when the error context or its
            // number is null, and the temporary button is offered only for network exceptions.
            val errorModel = ErrorModel(
                error = errorScreen.apiError.errorContext?.number ?: DEFAULT_VALUE,
                persistentButton = if (errorScreen.isNetworkException) {
                    PersistentButton(
                        labelRes = R.string.error_handler_core_temp_button_label,
                        action = {}
                    )
                } else {
                    null
                }
            )

            // Ensures ErrorViewState always receives a non-null throwable, even when the error
            // screen has none.
            val throwable = errorScreen.throwable ?: Throwable("Internal error")

            viewModel.showError(
                ErrorViewState(
                    throwable = throwable,
                    errorModel = errorModel
                ),
                true
            )
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
