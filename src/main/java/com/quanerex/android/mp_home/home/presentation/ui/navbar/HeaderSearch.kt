/*
 * Renders a non-editable search box for the header whose state follows the inverse of progress and
 * whose placeholder text rotates every three seconds. A remembered index is shared by the rotating
 * effect, the displayed text and the click handler, so all three show or report the same
 * placeholder. A click sends an action chosen by progress and then reports tracking events.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.searchbox.FujiSearchBox
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxProperties
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxSize
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxState
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
internal fun HeaderSearch(properties: HeaderSearchProperties, progress: Float, modifier: Modifier = Modifier) {
    val search = properties.searchModel

    // Estados para los placeholders
    val currentTextIndex = remember { mutableIntStateOf(0) }

    // Efecto para manejar la animación y el cambio de placeholders
    LaunchedEffect(search.placeholders, progress) {
        // An empty list is skipped so the modulo below never divides by zero. Because progress is
        // a key, each change restarts the three-second wait, but the index survives since it is
        // remembered outside the effect.
        if (search.placeholders.isEmpty() || progress == 1.0f) return@LaunchedEffect

        while (isActive) {
            delay(3.seconds)
            // The index wraps around: with three placeholders it goes 0, 1, 2, 0.
            currentTextIndex.intValue =
                (currentTextIndex.intValue + 1) % search.placeholders.size
        }
    }

    // A progress of 0.5 or more picks the button event data and anything below picks the bar data;
    // the null branch is reached only when progress is NaN, since both comparisons are then false.
    val eventData = when {
        progress >= 0.50f -> search.eventDataSearchButton
        progress < 0.50f -> search.eventDataSearchBar
        else -> null
    }
    // If the list shrinks below the current index, getOrNull gives an empty text until the next
    // tick wraps the index back into range.
    val internalPlaceholder = search.placeholders.getOrNull(currentTextIndex.intValue).orEmpty()
    // The box gets one minus progress, so a progress of 0.25 shows state 0.75.
    FujiSearchBox(
        FujiSearchBoxProperties(
            accessoryTextContent = {
                search.placeholders.getOrNull(currentTextIndex.intValue)?.let { currentPlaceholder ->
                    AnimatedContent(
                        targetState = currentPlaceholder,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "animatedPlaceholder",
                    ) { placeholder ->
                        FujiText(
                            properties = FujiTextProperties(
                                text = placeholder,
                                type = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
                                color = FujiColorToken.TEXT_SECONDARY,
                                maxLines = 1,
                                overflow = TextOverflow.Visible,
                                softWrap = true,
                                selectable = false,
                            ),
                        )
                    }
                }
            },
            state = FujiSearchBoxState.Progress(1.0f - progress),
            text = internalPlaceholder,
            size = FujiSearchBoxSize.MEDIUM,
            isEditable = false,
            onClick = remember(eventData, properties, search) {
                {
                    // The handler reads the index at click time, so the tracked placeholder
                    // matches the one on screen without adding the index to the remember keys.
                    properties.eventHandler.handleAction(eventData)
                    properties.events.trackEvents(
                        listOfEvent = search.events,
                        currentStep = search.placeholders.getOrNull(currentTextIndex.intValue)?.let { search.getTrackingPlaceholderByText(it) },
                    )
                }
            },
        ),
        modifier = modifier.homePrintable(eventData?.hashCode().toString(), eventData ?: emptyMap()),
    )
}
