package com.quanerex.android.mp3.components.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.error.FujiErrorScreen
import com.quanerex.android.mp3.components.header.BaseFujiHeaderProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable
import com.quanerex.android.mp3.components.text.redactable.FujiRedactableProvider
import com.quanerex.android.mp3.components.text.redactable.LocalFujiRedactable
import com.quanerex.android.mp3.foundations.FujiTheme

@SuppressLint("ComposeCompositionLocalUsage")
private val LocalFujiThemeInitialized = compositionLocalOf { false }

@Composable
private fun <STATE> ActualContent(
    viewState: FujiViewState<STATE>,
    error: @Composable (FujiViewState.Error<STATE>) -> Unit,
    content: @Composable (STATE) -> Unit,
) {
    val state = viewState.getOrNull()
    FujiViewStateProvider(viewState::class) {
        when {
            // A non-null state is shown whatever the variant is, so the Error branch below only
            // runs when getOrNull returned null.
            state != null -> content(state)
            viewState is FujiViewState.Error -> {
                // An error that still carries a state keeps showing that state.
                viewState.state?.let { content(it) } ?: error(viewState)
            }

            // Loading, like any other variant, draws only an empty box that fills the available
            // size. No loading indicator is drawn here.
            viewState is FujiViewState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {}
            }

            else -> Box(modifier = Modifier.fillMaxSize()) {}
        }
    }
}

@Composable
fun <STATE> FujiView(
    viewState: FujiViewState<STATE>,
    header: BaseFujiHeaderProperties,
    modifier: Modifier = Modifier,
    error: @Composable (FujiViewState.Error<STATE>) -> Unit = {},
    content: @Composable (PaddingValues, STATE) -> Unit,
) {
    // Theme is outermost, so the redactable provider, the header scaffold and the content all
    // render under FujiTheme.
    FujiViewTheme {
        FujiViewRedactable {
            FujiScaffold(header, modifier) { paddingValues ->
                ActualContent(viewState = viewState, error = error) { content(paddingValues, it) }
            }
        }
    }
}

/**
 * A Compose View, with some batteries included:
 *
 * @param viewState current [state][FujiViewState] of the async flow.
 * @param team owner squad of this view
 * @param screen name of this [FujiView]
 * @param header properties of the header
 * @param modifier modifiers from outside the view.
 * @param content composable content to show when [viewState] is [ready][FujiViewState.Ready].
 */
@Composable
fun <STATE> FujiView(
    viewState: FujiViewState<STATE>,
    team: String,
    screen: String,
    header: BaseFujiHeaderProperties,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues, STATE) -> Unit,
) {
    // The trace name joins team and screen, e.g. team "pay" and screen "home" give "pay_home".
    val traceName = "${team}_${screen}"
    FujiComposePerformance.Trace(traceName, Unit) {
        FujiView(
            viewState = viewState,
            header = header,
            modifier = modifier,
            error = { FujiErrorScreen(team, screen, it) },
            content = content,
        )
    }
}

/**
 * A Compose View, with some batteries included:
 *
 * @param content composable content to show.
 */
@Composable
fun FujiView(content: @Composable () -> Unit) {
    // This overload has no header or padding, and its error slot renders nothing.
    FujiView(viewState = FujiViewState.Ready(Unit)) {
        content()
    }
}

@Composable
fun FujiView(
    header: BaseFujiHeaderProperties,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The state is always Ready(Unit), so content always runs and the error slot is never used.
    FujiView(FujiViewState.Ready(Unit), header, modifier = modifier) { paddingValues, _ ->
        content(paddingValues)
    }
}

/**
 * A Compose View, with some batteries included:
 *
 * @param viewState current [viewState][FujiViewState].
 * @param error composable content to show when [viewState] is an [error][FujiViewState.Error].
 * @param content composable content to show when [viewState] is [ready][FujiViewState.Ready].
 */
@Composable
fun <STATE> FujiView(
    viewState: FujiViewState<STATE>,
    error: @Composable (FujiViewState.Error<STATE>) -> Unit = {},
    content: @Composable (STATE) -> Unit,
) {
    FujiViewTheme {
        FujiViewRedactable {
            ActualContent(viewState, error, content)
        }
    }
}

/**
 * A Compose View, with some batteries included:
 *
 * @param viewState current [state][FujiViewState] of the async flow.
 * @param team owner squad of this view
 * @param screen name of this [FujiView]
 * @param content composable content to show when [viewState] is [ready][FujiViewState.Ready].
 */
@Composable
fun <STATE> FujiView(
    viewState: FujiViewState<STATE>,
    team: String,
    screen: String,
    content: @Composable (STATE) -> Unit,
) {
    val traceName = "${team}_${screen}"
    FujiComposePerformance.Trace(traceName, Unit) {
        FujiView(
            viewState = viewState,
            error = { FujiErrorScreen(team, screen, it) },
            content = content,
        )
    }
}

@Composable
private fun FujiViewTheme(content: @Composable () -> Unit) {
    // Only the outermost FujiView applies FujiTheme. Nested FujiViews see the flag as true and
    // reuse the enclosing theme, so the theme is never wrapped twice.
    if (LocalFujiThemeInitialized.current) {
        content()
    } else {
        CompositionLocalProvider(LocalFujiThemeInitialized provides true) {
            FujiTheme {
                content()
            }
        }
    }
}

@Composable
private fun FujiViewRedactable(content: @Composable () -> Unit) {
    // An existing redactable provider from an enclosing FujiView or caller always wins.
    // FujiAmountRedactable is only the fallback when none is present.
    if (LocalFujiRedactable.current == null) {
        FujiRedactableProvider(FujiAmountRedactable) {
            content()
        }
    } else {
        content()
    }
}
