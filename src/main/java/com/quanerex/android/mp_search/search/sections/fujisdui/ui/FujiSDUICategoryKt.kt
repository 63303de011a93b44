/*
 * Renders one search category as a server-driven view built from a JSON model string. Animation
 * values derived from isSelected, isEnabled and tint become the view's modifier. isLoading picks
 * the wrapper state. A SearchPrinter built on onTrack is installed as the printer, and onAction is
 * exposed through a SearchExecuteAction. TappableContainer is the only custom component
 * registered.
 */
package com.quanerex.android.mp_search.search.sections.fujisdui.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp_search.search.animations.horizontalcards.applyAnimation
import com.quanerex.android.mp_search.search.animations.horizontalcards.rememberHorizontalCardsAnimation
import com.quanerex.android.mp_search.search.sections.actions.data.SearchExecuteAction
import com.quanerex.android.mp_search.search.sections.fujisdui.components.TappableContainer
import com.quanerex.android.mp_search.search.tracking.core.SearchPrinter

@Composable
internal fun FujiSDUICategory(
    model: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    tint: Long,
    isLoading: Boolean = false,
    onAction : ((String, Context, Map<String, Any>?) -> Unit)?,
    onTrack : ((List<Map<String, Any>?>) -> Unit)?
) {
    // The animation values are recomputed from the caller's flags and tint, and are applied to the
    // SDUI view below.
    val animationValues = rememberHorizontalCardsAnimation(
        isSelected,
        isEnabled,
        0L,
        tint
    )

    val coroutineScope = rememberCoroutineScope()

    // remember has no keys, so the first SearchPrinter is kept and later coroutineScope or onTrack
    // values are not picked up.
    val tracker = remember { SearchPrinter(coroutineScope, onTrack) }

    // Both states carry Unit; only isLoading decides between them.
    FujiView(
        state =
            if (isLoading) {
                FujiViewState.Loading(Unit)
            } else {
                FujiViewState.Ready(Unit)
            }
    ) {
        FujiPrinter(tracker) {

            // Like the tracker, this list is built once and captures the first onAction.
            val actions = remember {
                listOf(
                    SearchExecuteAction(onAction)
                )
            }

            val components = remember {
                listOf(
                    TappableContainer::class
                )
            }

            // The model string is passed to the view as a JSON source.
            FujiSDUIView(
                source = ComponentModelSource.JsonSource(model),
                modifier = Modifier.applyAnimation(animationValues),
                components = components,
                actions = actions
            )
        }
    }
}
