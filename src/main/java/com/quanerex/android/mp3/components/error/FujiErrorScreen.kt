/*
 * Shows a full-screen error for a FujiViewState.Error in Compose. It first turns the optional
 * action into a ScreenAction and fills an ErrorContextBuilder with whichever optional fields the
 * error data carries. It then branches on the error source. A custom source is drawn by
 * ErrorHandler.showScreenError into a FrameLayout hosted in an AndroidView. A throwable source
 * goes to ErrorHandler.ErrorScreenView.
 */
package com.quanerex.android.mp3.components.error

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.mp3.components.view.FujiViewState

@Composable
fun FujiErrorScreen(
    team: String,
    screen: String,
    error: FujiViewState.Error<*>,
) {
    // The action is resolved here during composition because toErrorUXAction may read a string
    // resource. The AndroidView factory below is not composable.
    val action = error.data.action?.toErrorUXAction()
    val errorContext = ErrorContextBuilder(team, error.data.code, screen)
        .apply {
            // Each optional field is added only when it is non-null, so missing data leaves the
            // builder's defaults untouched.
            error.data.detail?.let(::withDetail)
            error.data.applicationId?.let(::withApplicationId)
            error.data.xRequestId?.let(::withRequestId)
            // The status code is converted with toInt() before it is passed to the builder.
            error.data.statusCode?.let { withStatusCode(it.toInt()) }
            error.data.customData?.forEach { (key, value) ->
                withCustomData(key, value)
            }
        }

    when (val source = error.source) {
        is FujiViewState.Error.Source.Custom ->
            AndroidView(
                factory = { context ->
                    errorContext.createCustomErrorView(source, action, context)
                },
                modifier = Modifier.fillMaxSize(),
            )
        is FujiViewState.Error.Source.Error -> {
            ErrorHandler.ErrorScreenView(
                error = source.throwable,
                errorContext = errorContext.build(),
                screenAction = action,
            )
        }
    }
}

/**
 * The context is built inside the factory, so build() runs when the view is created.
 */
private fun ErrorContextBuilder.createCustomErrorView(
    custom: FujiViewState.Error.Source.Custom,
    action: ScreenAction?,
    context: Context,
): FrameLayout =
    FrameLayout(context).also {
        // The screen config's own action wins, and the error's action is used only when the config
        // has none. The copy leaves custom.screenConfig unchanged.
        ErrorHandler.showScreenError(
            parentView = it,
            errorContext = build(),
            screenConfig = custom.screenConfig.copy(action = custom.screenConfig.action ?: action),
        )
    }

/**
 * The button text comes from either a string resource or a literal value, and event is passed
 * through as the click action.
 */
@Composable
private fun FujiViewState.Error.Action.toErrorUXAction(): ScreenAction =
    ScreenAction(
        text =
        when (val source = textSource) {
            is FujiViewState.Error.Action.TextSource.Res -> stringResource(source.textRes)
            is FujiViewState.Error.Action.TextSource.Value -> source.text
        },
        action = event,
    )
