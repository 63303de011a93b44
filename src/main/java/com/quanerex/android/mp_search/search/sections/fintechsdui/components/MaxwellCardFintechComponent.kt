/*
 * Renders a `maxwell_card` node through MaxwellCardView and fills the card's content slot with a
 * nested SDUI component parsed from params.content. Parsing runs inside remember with the fintech
 * parser modules and extensions. A parse failure is sent to ErrorReporter and leaves the slot
 * empty. Taps follow the same single-flight pattern as the list row: a remembered isExecuting flag
 * is set before the executor is launched and reset in finally, and taps are dropped while one is
 * running.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentRenderer
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.core.FujiSDUIDeserializer
import com.quanerex.android.mp_search.search.sections.fintechsdui.FintechContextProvider
import com.quanerex.android.mp_search.search.sections.fintechsdui.FintechSduiDefaults
import com.quanerex.android.mp_search.search.sections.fintechsdui.data.MaxwellCardParams
import com.quanerex.android.mp_search.search.sections.fintechsdui.ui.MaxwellCardView

import kotlinx.coroutines.launch

/**
 * SDUI component renderer for `maxwell_card` nodes.
 *
 * The `content` field is deserialized into a nested component. If deserialization fails,
 * the error is reported and the card still renders, just with empty content.
 *
 * Tap behavior: identical to ListRowGlowFintechComponent.
 */
@FujiSDUIComponentType("maxwell_card")
class MaxwellCardFintechComponent(
    override val id: String,
    override val params: MaxwellCardParams,
    override val commonParams: FujiCommonParams = FujiCommonParams(),
) : FujiSDUIComponent<MaxwellCardParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        val ctx = FintechContextProvider.currentContext()
        val scope = rememberCoroutineScope()
        val tapExecutor = params.onTap?.let { rememberActionExecutor(it, ctx) }
        // Shared by the remembered tap lambda and its coroutine; the lambda is keyed only on scope
        // and executor, so it keeps capturing this same state across recompositions.
        val isExecuting = remember { mutableStateOf(false) }

        // Re-parsed only when the raw content changes; failures are reported and yield no content.
        val contentComponent = remember(params.content) {
            // runCatching turns any throw from deserialize into a failure result, and getOrNull
            // then gives null, which the content slot below renders as nothing. The parser modules
            // and extensions are not remember keys, so they are read only on first composition and
            // when content changes.
            runCatching {
                FujiSDUIDeserializer.deserialize(
                    params.content,
                    FintechSduiDefaults.parserModules,
                    FintechContextProvider.parserExtensions,
                )
            }.onFailure { e ->
                ErrorReporter.trackError(
                    "FintechSDUI MaxwellCard: failed to parse content - ",
                    e.message,
                    AppMonitoring.errorTracking,
                )
            }.getOrNull()
        }

        // When absent, glow and full width are both enabled.
        val glow = params.glow ?: true
        // The elvis operator replaces only null, so an explicit false from the server is kept; for
        // example, glow = false with fullWidth = null yields glowMode false and fullWidth true.
        val fullWidth = params.fullWidth ?: true

        MaxwellCardView(
            onTap = tapExecutor?.let { executor ->
                remember(scope, executor) {
                    {
                        if (!isExecuting.value) {
                            isExecuting.value = true
                            scope.launch {
                                try {
                                    executor.execute()
                                } finally {
                                    isExecuting.value = false
                                }
                            }
                        }
                    }
                }
            },
            modifier = modifier,
            glowMode = glow,
            fullWidth = fullWidth,
            content = {
                contentComponent?.let { component ->
                    FujiSDUIComponentRenderer.render(component)
                }
            },
        )
    }
}
