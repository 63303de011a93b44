/*
 * Shows an error screen in Compose by hosting an Android View that ErrorViewFactory builds from
 * the throwable, its context and an optional action.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.errorhandler.v2.core.ErrorViewFactory
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport

/**
 * The caller's modifier is kept, but fillMaxSize is always added after it, so the screen takes all
 * the space its parent allows.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ErrorScreenView(
    error: Throwable,
    errorContext: ErrorContext,
    modifier: Modifier = Modifier,
    action: ScreenAction? = null
) {
    AndroidView(
        factory = remember(error, errorContext, action) {
            // The factory is remembered on error, errorContext and action, so it is created again
            // only when one of those three changes.
            ErrorViewFactory(error, errorContext, action, 0)
        },
        modifier = modifier.fillMaxSize()
    )
}
