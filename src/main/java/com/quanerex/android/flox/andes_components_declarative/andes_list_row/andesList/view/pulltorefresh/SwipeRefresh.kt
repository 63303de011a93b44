package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view.pulltorefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicator
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val state = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh
    )

    // Clamped to 0..1 so the offset and scale below never exceed their full-pull values.
    // (PullRefreshState.progress is already the pulled distance over the refresh threshold.)
    val progress = state.progress.coerceIn(0f, 1f)
    // The pull maps to up to 60dp of content offset, so a progress of 0.5 gives 30dp. While
    // refreshing, the offset is held at no less than 64dp so the content stays below the spinner.
    val indicatorOffset = (60f * progress).coerceAtLeast(if (refreshing) 64f else 0f)

    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(state)
    ) {
        // Wrap content in a Box with vertical padding to create the visible effect of moving down
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = indicatorOffset.dp)
        ) {
            content()
        }

        // Only show indicator when pulling or refreshing
        if (progress > 0f || refreshing) {
            // The spinner grows with the pull up to 1.1x and stays at 1.1x while refreshing.
            val scale = if (refreshing) 1.1f else 1.1f * progress

            // No progress while refreshing, so the indicator is indeterminate
            val progressProvider: (() -> Float)? = when {
                refreshing -> null
                // At full pull the same constant lambda is reused. Otherwise a new lambda is
                // remembered only when progress changes.
                progress >= 1f -> remember { { 1f } }
                else -> remember(progress) { { progress } }
            }

            // Overlay the spinner at the expected position
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(1f)
                    .padding(top = 16.dp)
            ) {
                ProgressIndicator(
                    Modifier.scale(scale),
                    progressProvider
                )
            }
        }
    }
}
