package com.quanerex.android.mp3.components.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import com.quanerex.android.mp3.components.skeleton.showShimmer
import kotlin.reflect.KClass

/**
 * Shows the content according to the current view state. When no action applies to the
 * current state, the content is shown inside a [Box] with the given [modifier].
 *
 * @param loadingAction The composable action to take when the view state is loading.
 * @param pendingAction The composable action to take when the view state is pending.
 * @param errorAction The composable action to take when the view state is an error.
 */

@Composable
fun FujiModifyWhenState(
    modifier: Modifier = Modifier,
    loadingAction: FujiViewStateComposableAction? = null,
    pendingAction: FujiViewStateComposableAction? = null,
    errorAction: FujiViewStateComposableAction? = null,
    content: @Composable () -> Unit
) {
    // Each branch compares the current state's class. Only Loading, Pending and Error have
    // actions; any other state, or a null action, shows the content plainly.
    val action = when {
        FujiViewState.get() == FujiViewState.Loading::class -> loadingAction
        FujiViewState.get() == FujiViewState.Pending::class -> pendingAction
        FujiViewState.get() == FujiViewState.Error::class -> errorAction
        else -> null
    }

    if (action != null) {
        ModifyWhenState(action = action, modifier = Modifier.then(modifier), content = content)
    } else {
        Box(modifier = modifier) { content() }
    }
}

@Composable
private fun ModifyWhenState(
    action: FujiViewStateComposableAction,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Replace never composes the original content, only the action's content inside the Box.
    // AsLoading keeps the original content.
    when (action) {
        is FujiViewStateComposableAction.Replace -> {
            Box(modifier = modifier) {
                action.content()
            }
        }

        is FujiViewStateComposableAction.AsLoading -> {
            // The content is drawn under a Loading state carrying Unit, whatever the actual state
            // is.
            FujiView(
                viewState = FujiViewState.Loading(Unit)
            ) {
                content()
            }
        }
    }
}

/**
 * Extension for modifying the modifier when the view state is in error.
 *
 * @param action The modifier action to take when the view state is an error.
 */
@Composable
fun Modifier.fujiModifyWhenError(
    action: FujiViewStateModifierAction
): Modifier = modifyWhenState(
    kc = FujiViewState.Error::class,
    action = action
)

/**
 * Extension for modifying the modifier when the view state is in loading.
 *
 * @param action The modifier action to take when the view state is loading.
 */
@Composable
fun Modifier.fujiModifyWhenLoading(
    action: FujiViewStateModifierAction
): Modifier = modifyWhenState(
    kc = FujiViewState.Loading::class,
    action = action
)

/**
 * Extension for modifying the modifier when the view state is pending.
 *
 * @param action The modifier action to take when the view state is pending.
 */
@Composable
fun Modifier.fujiModifyWhenPending(
    action: FujiViewStateModifierAction
): Modifier = modifyWhenState(
    kc = FujiViewState.Pending::class,
    action = action
)

/**
 * Extension for modifying the modifier based on the current view state.
 *
 * @param kc The view state class.
 * @param action The modifier action to take when the view state matches.
 */
@Composable
private fun Modifier.modifyWhenState(
    kc: KClass<out FujiViewState<*>>,
    action: FujiViewStateModifierAction
): Modifier {
    var mod = this

    // When the state does not match kc, the receiver chain is returned unchanged.
    when (FujiViewState.get()) {
        kc -> when (action) {
            is FujiViewStateModifierAction.Hide -> {
                // This replaces the receiver, so modifiers earlier in the chain are dropped while
                // the state matches. An empty drawWithContent draws nothing but keeps the layout
                // space.
                mod = Modifier.drawWithContent { }
            }
            is FujiViewStateModifierAction.Skeleton -> {
                // This also replaces mod rather than chaining onto it.
                mod = showShimmer(shape = action.shape)
            }
        }
        else -> Unit
    }

    return mod
}
