/*
 * Shows a centered row with a small spinner and the current auto-return message while the loading
 * state is Running. On first composition, and again whenever the row changes, it sends an
 * AutoReturnInitializedEvent through the local event dispatcher. A remembered boolean is passed to
 * AnimationUtils.AnimatedElement to control visibility, and an effect sets it to true once Lottie
 * animations are enabled and loading is Running. When the state is not Running, nothing is drawn,
 * but both effects are still registered.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow
import com.quanerex.android.congrats.v2.presentation.commons.AnimationUtils
import com.quanerex.android.congrats.v2.viewmodel.AnimationState
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.congrats.v2.viewmodel.LoadingState
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularColor
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

@Composable
internal fun AutoReturnComponent(
    autoReturnRow: AutoReturnRow,
    autoReturnState: LoadingState,
    animationState: AnimationState,
    modifier: Modifier = Modifier
) {
    // The visibility state is remembered once and is only ever set to true,
    // so later recompositions (e.g. isRunning becoming false) never reset it
    // to invisible, which would roll back the entrance animation.
    val shouldRevealAutoReturn = animationState.shouldShowLottieAnimations
    // Being Running is the only case that renders content, and it is also a key of the reveal
    // effect below.
    val isRunning = autoReturnState is LoadingState.Running

    val state = remember {
        // Animation skipped: start visible so no enter animation fires.
        // Animation enabled: start hidden so it can animate in when revealed.
        mutableStateOf(!shouldRevealAutoReturn)
    }

    val eventDispatcher = localEventDispatcher

    // Dispatch the auto-return event once per row
    LaunchedEffect(key1 = autoReturnRow) {
        // Because the effect is keyed on autoReturnRow, an equal row on recomposition sends no new
        // event, while an unequal row restarts the effect and sends another one.
        eventDispatcher(
            FeedbackScreenEvent.AutoReturnInitializedEvent(autoReturnRow)
        )
    }

    // Reveal only when shouldRevealAutoReturn and isRunning are both true.
    LaunchedEffect(shouldRevealAutoReturn, isRunning) {
        // With animations enabled, a change from any other state to Running restarts this effect
        // with (true, true) and flips the flag. If loading later leaves Running, the flag stays
        // true.
        if (shouldRevealAutoReturn && isRunning) {
            state.value = true
        }
    }

    // This return comes after both effects are declared, so the event is dispatched even if
    // loading is not yet Running.
    if (!isRunning) return

    // The flag is passed as the visibility input. With animations off, it is already true on the
    // first frame.
    AnimationUtils.AnimatedElement(
        state.value,
        355,
        268,
        30
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .semantics {
                    // The cast holds because execution reaches this point only when the state is
                    // Running. Screen readers receive the same message that the text displays.
                    contentDescription = (autoReturnState as LoadingState.Running).currentMessage
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FujiProgressIndicator.Circular(
                properties = FujiProgressIndicatorProperties.Circular(
                    size = FujiProgressIndicatorCircularSize.XSMALL,
                    color = FujiProgressIndicatorCircularColor.ACCENT
                )
            )
            Spacer(modifier = Modifier.width(12.dp))
            FujiText(
                properties = FujiTextProperties(
                    text = (autoReturnState as LoadingState.Running).currentMessage,
                    style = FujiTypographyToken.BODY_SMALL_DEFAULT,
                    color = FujiColorToken.TEXT_PRIMARY
                )
            )
        }
    }
}
