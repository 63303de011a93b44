/*
 * Renders a server-driven medium suggestion card by mapping its params into the arguments of a
 * medium suggestion composable. Render keeps one coroutine scope and one tap handler across
 * recompositions. When the params carry an action, it builds a click callback that passes each
 * tap, with the hold duration read from a composition local, to that handler.
 */
package com.quanerex.android.fuji.sdui.components.suggestion.medium

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.fuji.fintechui.suggestion.SuggestionComposables
import com.quanerex.android.fuji.fintechui.utils.TapDurationLocal
import com.quanerex.android.fuji.fintechui.utils.TapEventHandler
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionBadgeMapper
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionCardMapper
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionHeaderMapper
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionMapper
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType

import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("suggestion_medium")
public class SuggestionMediumComponent(

    override val id: String,

    override val params: SuggestionMediumParams,

    override val commonParams: FujiCommonParams

) : FujiSDUIComponent<SuggestionMediumParams> {

    @Composable
    override fun Render(modifier: Modifier) {

        val scope = rememberCoroutineScope()
        val holdDuration = TapDurationLocal.localTapDuration.current

        // The same handler instance is reused across recompositions rather than recreated each
        // time.
        val tapEventHandler = remember { TapEventHandler() }

        // Only clickable when the params carry an action; taps go through the handler before the action runs.
        val onClick: (() -> Unit)? = params.action?.let { tapAction ->
            val onTap = rememberActionExecutor(tapAction)
            // The keys make the callback rebuild only when the scope, executor, hold duration or
            // handler changes.
            remember(scope, onTap, holdDuration, tapEventHandler) {
                {
                    tapEventHandler.handleTap(holdDuration) {
                        // The scope comes from rememberCoroutineScope, so this work is cancelled
                        // when Render leaves the composition.
                        scope.launch { onTap.execute() }
                    }
                }
            }
        }

        // Thumbnail and text are always mapped; badge and cta are mapped only when non-null and
        // are passed as null otherwise.
        SuggestionComposables.SuggestionMedium(
            thumbnail = SuggestionMapper.map(params.thumbnail),
            modifier = modifier,
            text = SuggestionHeaderMapper.map(params.text),
            badge = params.badge?.let { SuggestionBadgeMapper.map(it) },
            cta = params.cta?.let { SuggestionCardMapper.map(it) },
            onBannerClicked = onClick
        )
    }
}
