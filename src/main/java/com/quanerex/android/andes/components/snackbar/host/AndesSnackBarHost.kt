/*
 * Shows one snackbar at a time with a vertical slide, and swaps to a new listener by sliding the
 * current one out first. SlideInSlideOutSnackbar keeps a remembered SnackbarHostState2 whose lock
 * is the current listener and whose queue holds the listeners still drawn. updateQueue rebuilds
 * that queue when the listener changes. A listener-keyed effect drives visibility through
 * handleVisibilityChange, and a second effect later prunes stale items and reports dismissal.
 */
package com.quanerex.android.andes.components.snackbar.host

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import com.quanerex.android.andes.components.snackbar.SnackBarDuration2
import kotlinx.coroutines.delay

@Composable
private fun RenderStateItems(
    state: SnackbarHostState2,
    modifier: Modifier,
    content: @Composable (SnackbarHostListener) -> Unit,
) = Box(modifier = modifier) {
    // Saving the scope lets the pruning effect force this Box to recompose after it edits the
    // queue.
    state.recomposeScope = currentRecomposeScope
    state.queue.forEach {
        // Keying by listener keeps each item's composition when the queue is rebuilt around it.
        key(it.key) { content(it.key) }
    }
}

@Composable
internal fun SlideInSlideOutSnackbar(
    listener: SnackbarHostListener?,
    modifier: Modifier = Modifier,
    duration: SnackBarDuration2,
    onDismissFinished: (() -> Unit)? = null,
    content: @Composable (SnackbarHostListener) -> Unit,
) {
    val state = remember { SnackbarHostState2() }
    val isVisible = remember { mutableStateOf(false) }
    var isAnimationFinished by remember { mutableStateOf(false) }

    // For Compose preview the animations and delays are not needed
    if (LocalInspectionMode.current) {
        updateQueue(state, listener)
        RenderStateItems(state, modifier, content)
    } else {
        LaunchedEffect(listener) {
            handleVisibilityChange(listener, isVisible.value, duration) { show, animationCompleted ->
                isVisible.value = show
                isAnimationFinished = animationCompleted
            }
        }

        updateQueue(state, listener)

        AnimatedVisibility(
            visible = isVisible.value,
            enter = slideInVertically(tween(duration.animationMillis.toInt()))
            { fullHeight -> fullHeight },
            exit = slideOutVertically(tween(duration.durationMillis.toInt()))
            { fullHeight -> fullHeight },
        ) {
            RenderStateItems(state, modifier, content)
        }

        LaunchedEffect(isAnimationFinished, isVisible.value) {
            if (isAnimationFinished || !isVisible.value) {
                delay(duration.durationMillis)
                // Keeps only the lock's item: queue [A, B] with lock B becomes [B], and a null
                // lock empties it.
                state.queue.removeAll { item -> item.key != state.lock }
                state.recomposeScope?.invalidate()
                // Dismissal is reported only once hidden with no listener waiting to show.
                if (!isVisible.value && state.lock == null) {
                    onDismissFinished?.invoke()
                }
            }
        }
    }
}

fun updateQueue(state: SnackbarHostState2, listener: SnackbarHostListener?) {
    // Old listeners stay queued so they can animate out: queue [A] with new listener B gives [A,
    // B]; null gives [A], since nulls are filtered.
    if (listener != state.lock) {
        state.lock = listener
        val updatedListeners = state.queue
            .map { it.key }.toMutableList()
        if (!updatedListeners.contains(listener))
            updatedListeners.add(listener)
        val itemQueue = state.queue
        itemQueue.clear()
        itemQueue.addAll(
            updatedListeners.filterNotNull().map { key ->
                SlideInSlideOutAnimationItem(key) { children -> children() }
            }
        )
    }
}

private suspend fun handleVisibilityChange(
    listener: SnackbarHostListener?,
    visible: Boolean,
    duration: SnackBarDuration2,
    visibility: (Boolean, Boolean) -> Unit,
) {
    // visible is the value captured at launch: if showing, hide, wait the exit time, then flag the
    // animation finished before deciding.
    if (visible) {
        visibility(false, false)
        delay(duration.durationMillis)
        visibility(false, true)
    }
    // Shown only when a listener exists.
    val shouldShow = listener != null
    visibility(shouldShow, false)
}
