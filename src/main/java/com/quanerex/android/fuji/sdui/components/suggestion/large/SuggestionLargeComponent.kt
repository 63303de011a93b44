/*
 * Turns a serialized large suggestion into the card widget's models and draws it, with an optional
 * tap callback. The column and row overloads pass the component to the shared renderer. The
 * modifier-only overload maps the params and builds the callback itself. Each tap goes through a
 * tap handler with the ambient tap duration before the action's executor is launched.
 */
package com.quanerex.android.fuji.sdui.components.suggestion.large

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.fuji.fintechui.suggestion.SuggestionCardUi
import com.quanerex.android.fuji.fintechui.utils.TapDurationLocal
import com.quanerex.android.fuji.fintechui.utils.TapEventHandler
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionBadgeMapper
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionCardMapper
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionHeaderMapper
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionMapper
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiComponentRenderer
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * Server-driven large suggestion card, drawn with [SuggestionCardUi]. When the params carry a tap
 * action, taps go through the tap handler and run the action in the composition's coroutine scope.
 */
@FujiSDUIComponentType("suggestion_large")
@Serializable
public data class SuggestionLargeComponent(
    public override val id: String,
    public override val params: SuggestionLargeParams,
    public override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<SuggestionLargeParams> {

    @Composable
    override fun Render(scope: ColumnScope, modifier: Modifier) {
        FujiComponentRenderer.render(this, scope, modifier)
    }

    @Composable
    override fun Render(scope: RowScope, modifier: Modifier) {
        FujiComponentRenderer.render(this, scope, modifier)
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // This scope is tied to the composition, so a launched action is cancelled when the card
        // leaves composition.
        val composableScope = rememberCoroutineScope()
        val interactionThreshold = TapDurationLocal.current
        // One handler instance is kept across recompositions, so every tap reaches the same
        // handler.
        val tapHandler = remember { TapEventHandler() }

        val tapAction = params.tapAction
        // Stays null without a tap action, so the card gets no tap callback.
        val onTapAction: (() -> Unit)? = tapAction?.let { action ->
            val executor = rememberActionExecutor(action)
            // The lambda is rebuilt only when one of these keys changes; otherwise the card
            // receives the same instance on each recomposition.
            remember(composableScope, executor, interactionThreshold, tapHandler) {
                {
                    // The handler decides from the threshold whether this block runs, and the
                    // action is launched as a coroutine rather than run inline.
                    tapHandler.handle(interactionThreshold) {
                        composableScope.launch {
                            executor.execute()
                        }
                    }
                }
            }
        }

        val content = SuggestionMapper.map(params.content)
        val header = SuggestionHeaderMapper.map(params.header)
        // Badge and footer are mapped only when present and are otherwise passed to the card as
        // null.
        val badge = params.badge?.let { SuggestionBadgeMapper.map(it) }
        val footer = params.footer?.let { SuggestionCardMapper.map(it) }

        SuggestionCardUi(
            suggestion = content,
            modifier = modifier,
            header = header,
            badge = badge,
            footer = footer,
            onTapAction = onTapAction,
        )
    }
}
