/*
 * Renders a server-described small suggestion card, mapping the title, header and optional badge
 * and footer from the serialized params into the card's own types. When params carry an action,
 * the click callback passes through a remembered TapEventHandler and then runs the action's
 * executor in a composition-scoped coroutine; with no action, onClick stays null.
 */
package com.quanerex.android.fuji.sdui.components.suggestion.small

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.fintechui.suggestion.SuggestionCard
import com.quanerex.android.fuji.fintechui.utils.TapDurationLocal
import com.quanerex.android.fuji.fintechui.utils.TapEventHandler
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionBadgeMapper
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionCardMapper
import com.quanerex.android.fuji.sdui.components.suggestion.SuggestionHeaderMapper
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("suggestion_small")
@Serializable
class SuggestionSmallComponent(
    override val id: String,
    override val params: SuggestionSmallParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<SuggestionSmallParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        val scope = rememberCoroutineScope()
        val duration = TapDurationLocal.current
        // remember without keys keeps the same handler instance across recompositions, so it sees
        // every tap.
        val tapEventHandler = remember { TapEventHandler() }
        // Taps go through the handler with the current tap duration before the action is launched
        val executor = params.action?.let { action ->
            val actionExecutor = rememberActionExecutor(action)
            // These keys rebuild the lambda only when scope, executor, duration or handler change,
            // so otherwise SuggestionCard receives the same callback.
            remember(scope, actionExecutor, duration, tapEventHandler) {
                {
                    tapEventHandler.handle(duration) {
                        // Launching in the rememberCoroutineScope scope cancels the work once the
                        // card leaves composition.
                        scope.launch {
                            actionExecutor.execute()
                        }
                    }
                }
            }
        }

        SuggestionCard(
            body = params.title,
            header = SuggestionHeaderMapper.map(params.header),
            badge = params.badge?.let { SuggestionBadgeMapper.map(it) },
            footer = params.footer?.let { SuggestionCardMapper.map(it) },
            onClick = executor,
            modifier = modifier
        )
    }
}
