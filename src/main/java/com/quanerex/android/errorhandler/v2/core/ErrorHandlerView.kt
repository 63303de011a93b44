/*
 * Compose wrappers that embed the SDK's view-based error screens through AndroidView. ErrorScreen
 * renders a thrown error with an optional action through an ErrorViewFactory. CustomScreen renders
 * a caller-supplied ScreenConfig into a new FrameLayout. Each factory is remembered on its inputs,
 * so a recomposition with unchanged inputs reuses the same factory instance.
 */
package com.quanerex.android.errorhandler.v2.core

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport

internal object ErrorHandlerView {

    @ExcludeFromJacocoGeneratedReport
    @Composable
    fun ErrorScreen(
        error: Throwable,
        errorContext: ErrorContext,
        modifier: Modifier = Modifier,
        action: ScreenAction? = null,
    ) {
        // With type 0, ErrorViewFactory marks the screen as entered from Compose and renders the
        // remote code in the body.
        val factory = remember(error, errorContext, action) {
            ErrorViewFactory(
                error = error,
                errorContext = errorContext,
                action = action,
                type = 0
            )
        }
        // fillMaxSize is added after the caller's modifier, so the view always expands to the
        // space it is given.
        AndroidView(
            modifier = modifier.fillMaxSize(),
            factory = factory
        )
    }

    @ExcludeFromJacocoGeneratedReport
    @Composable
    fun CustomScreen(
        errorContext: ErrorContext,
        screenConfig: ScreenConfig,
        modifier: Modifier = Modifier
    ) {
        // showScreenError runs inside the factory, once per created view, not on every
        // recomposition.
        val factory = remember(errorContext, screenConfig) {
            { context: Context ->
                FrameLayout(context).also { container ->
                    ErrorHandler.showScreenError(container, errorContext, screenConfig)
                }
            }
        }
        AndroidView(
            modifier = modifier.fillMaxSize(),
            factory = factory
        )
    }
}
