/*
 * Builds the properties for a header with a title, actions and a background, plus a scrollable
 * variant. scrollable() makes a scroll behaviour whose callback writes into saveable progress
 * state. Each change recomposes the caller and rebuilds the header with
 * hierarchy.updateProgress(progress). The new header is paired with the behaviour, which is a
 * NestedScrollConnection.
 */
package com.quanerex.android.mp3.components.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiHeaderProperties(
    override val hierarchy: FujiHeaderHierarchy,
    override val title: String? = null,
    override val actions: List<FujiHeaderAction> = emptyList(),
    override val background: FujiHeaderBackground = FujiHeaderBackground.DEFAULT
) : BaseFujiHeaderProperties() {
    /**
     * Fixed at one line for this type; FujiScrollableHeaderProperties copies this value from its
     * header.
     */
    override val titleLineLimit: Int = 1

    companion object {
        @Composable
        fun scrollable(
            hierarchy: FujiHeaderHierarchy,
            title: String? = null,
            actions: List<FujiHeaderAction> = emptyList(),
            background: FujiHeaderBackground = FujiHeaderBackground.DEFAULT
        ): FujiScrollableHeaderProperties {
            // Starts at 0f and survives configuration changes, so the rebuilt header keeps its
            // collapse state.
            var scrollProgress by rememberSaveable { mutableStateOf(0f) }

            val scrollBehaviour = rememberHeaderScrollBehaviour(
                onProgressChange = { scrollProgress = it }
            )

            // Keyed on every input, so a progress change such as 0.4 to 0.5 builds a new header,
            // and unchanged inputs reuse the old one.
            val header = remember(hierarchy, scrollProgress, title, actions, background) {
                FujiHeaderProperties(
                    hierarchy = hierarchy.updateProgress(scrollProgress),
                    title = title,
                    actions = actions,
                    background = background
                )
            }

            return FujiScrollableHeaderProperties(
                header = header,
                scrollBehaviour = scrollBehaviour
            )
        }
    }
}
