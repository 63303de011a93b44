/*
 * Builds the drawer top bar: a row with an optional profile avatar at the start and an optional
 * search box at the end, both driven by one eased scroll fraction. When a search is present, the
 * avatar fades and narrows with the eased value while the search box gets its complement as
 * progress. Click handlers are remembered per input set, and search placeholders rotate on a
 * coroutine tied to the placeholder list.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.searchbox.FujiSearchBox
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxProperties
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxSize
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_drawer.drawer.analytics.composition.DrawerLocals
import com.quanerex.android.mp_drawer.drawer.analytics.core.drawablePrintable
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Composable
fun DrawerTopBar(
    properties: DrawerTopBarProperties,
    scrollFraction: Float,
    height: Dp,
    modifier: Modifier = Modifier
) {
    FujiComposePerformance.Trace("DrawerTopBar", properties) {
        val scope = rememberCoroutineScope()
        val router = rememberFujiRouter()
        val analytics = DrawerLocals.LocalDrawerAnalytics.current
        val easing = remember { CubicBezierEasing(0.4f, 0f, 0.2f, 1f) }
        val searchMode = properties.search
        // The curve maps 0 to 0 and 1 to 1, so with a search present a fraction of 0 leaves the
        // avatar invisible and zero wide while the search box progress is 1.
        val animatedOffset = easing.transform(scrollFraction)

        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(height),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val profile = properties.profile
            // The avatar is left out entirely when its source is empty, and the spacer then leaves
            // the search box alone at the end.
            if (!profile.multipleAvatar.source.isEmpty()) {
                val onAvatarClick = remember(scope, analytics, profile, router) {
                    DrawerProfileClickHandler(
                        scope,
                        analytics,
                        profile,
                        router
                    )
                }

                // Without a search the avatar keeps full opacity and width; with one, its opacity
                // and measured width both follow animatedOffset.
                val avatarModifier = if (searchMode != null) {
                    Modifier
                        .alpha(animatedOffset)
                        .layout { measurable, constraints ->
                            // Width 200 and fraction 0.25 gives 50px, with the content shifted left
                            // by the width the fraction removes.
                            val placeable = measurable.measure(constraints)
                            // The coercion means the layout never reports a negative width.
                            val clippedWidth = (placeable.width * animatedOffset).toInt().coerceAtLeast(0)
                            val offset = -(placeable.width * (1f - animatedOffset)).toInt()
                            layout(clippedWidth, placeable.height, placementBlock = PlacementLayoutBlock(placeable, offset, 1))
                        }
                } else Modifier
                // The tracking id is the hash of the profile's event data, so equal event maps
                // give equal ids.
                DrawerProfileAvatar(
                    multipleAvatar = profile.multipleAvatar,
                    onClick = onAvatarClick,
                    modifier = avatarModifier
                        .padding(start = FujiTheme.spacing.spacing400)
                        .drawablePrintable(
                            uniqueId = profile.eventData.hashCode().toString(),
                            eventData = profile.eventData,
                        )
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            searchMode?.let { search ->
                val placeholderIndex = remember(search.placeholders) { mutableStateOf(0) }
                // getOrNull yields null for an empty list, which leaves the placeholder slot empty
                // and the text and accessibility text as empty strings.
                val placeholderText = remember(search.placeholders, placeholderIndex.value) {
                    search.placeholders.getOrNull(placeholderIndex.value)
                }

                // Below half scroll the search-bar event data wins unless it is empty, and from
                // half upward the general event data is used. Null is reached only for NaN, where
                // both comparisons fail; for example, 0.3 picks eventDataSearchBar when it has
                // entries.
                val eventData: Map<String, Any>? = when {
                    animatedOffset < 0.5f -> search.eventDataSearchBar
                        .takeIf { it.isNotEmpty() }
                        ?: search.eventData

                    animatedOffset >= 0.5f -> search.eventData

                    else -> null
                }

                // Keyed on scrollFraction as well, so a new handler is built on every scroll
                // change.
                val onSearchAction =
                    remember(
                        placeholderText,
                        scrollFraction,
                        scope,
                        eventData,
                        router,
                        search,
                        analytics
                    )
                    { SearchBarClickHandler(scope, placeholderText, scrollFraction, eventData, router, search, analytics) }

                // Progress runs opposite to the avatar: at animatedOffset 0.25 the box gets 0.75.
                // With no event data, the tracking id is an empty string and the event map is
                // empty.
                FujiSearchBox(
                    properties = FujiSearchBoxProperties(
                        placeholder = { placeholderText?.let {
                            // Cross-fades whenever the placeholder string changes, using the
                            // transition from searchBoxAnimation.
                            AnimatedContent(
                                targetState = it,
                                transitionSpec = remember { searchBoxAnimation() },
                                label = "animatedPlaceholder",
                            ) { placeholder ->
                                BasicText(text = placeholder)
                            }
                        } },
                        text = placeholderText.orEmpty(),
                        accessibilityText = placeholderText.orEmpty(),
                        size = FujiSearchBoxSize.MEDIUM,
                        state = FujiSearchBoxState.Progress(1f - animatedOffset),
                        onClick = onSearchAction
                    ),
                    modifier = Modifier
                        .padding(horizontal = FujiTheme.spacing.spacing400)
                        .drawablePrintable(
                            uniqueId = eventData?.hashCode()?.toString() ?: "",
                            eventData = eventData ?: emptyMap(),
                        )
                )

                // Rotates the placeholder every three seconds.
                LaunchedEffect(search.placeholders) {
                    // Without this return, the modulo below would divide by zero on an empty list.
                    if (search.placeholders.isEmpty()) return@LaunchedEffect
                    // Loops until the effect is cancelled, which happens when the list key changes
                    // or the bar leaves composition.
                    while (true) {
                        delay(3.seconds)
                        // Wraps around: with three placeholders the index goes 0, 1, 2, 0.
                        placeholderIndex.value =
                            (placeholderIndex.value + 1) % search.placeholders.size
                    }
                }
            }
        }
    }
}

/** The placeholder fades out as the next one fades in. */
private fun searchBoxAnimation(): AnimatedContentTransitionScope<String>.() -> ContentTransform =
    { fadeIn() togetherWith fadeOut() }
