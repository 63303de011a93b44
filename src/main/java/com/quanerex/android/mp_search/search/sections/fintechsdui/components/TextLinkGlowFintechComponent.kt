/*
 * Renders a text link whose tap runs a server-driven action, and ignores further taps while that
 * action is still running. Render gets the fintech context and builds an action executor from
 * params.onTap when one is present. It wraps the executor in a callback and hands that callback,
 * or null, to TextLinkGlowContent. The callback and the coroutine it launches share the
 * isExecuting flag: the callback sets it before launch, and the coroutine clears it when it
 * finishes.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp_search.search.sections.fintechsdui.FintechContextProvider
import com.quanerex.android.mp_search.search.sections.fintechsdui.data.TextLinkGlow
import com.quanerex.android.mp_search.search.sections.fintechsdui.ui.TextLinkGlowContent
import kotlinx.coroutines.launch

/**
 * SDUI component that renders a text link whose tap action runs at most once at a time.
 */
@FujiSDUIComponentType("text_link_glow")
class TextLinkGlowFintechComponent(
    override val id: String,
    override val params: TextLinkGlow,
    override val commonParams: FujiCommonParams = FujiCommonParams()
) : FujiSDUIComponent<TextLinkGlow> {

    @Composable
    override fun Render(modifier: Modifier) {
        val context = FintechContextProvider.provideContext()
        val scope = rememberCoroutineScope()

        // Null when params.onTap is absent, so action is also null and the link gets no tap
        // handler.
        val onTapAction = params.onTap?.let { rememberActionExecutor(it, context) }

        // Guards against starting the tap action again while it is still running
        val isExecuting = remember { mutableStateOf(false) }

        val action = onTapAction?.let {
            // Keyed on scope and the executor, so the callback is rebuilt when either changes,
            // while isExecuting keeps its value because it is remembered separately.
            remember(scope, it) {
                {
                    if (!isExecuting.value) {
                        // Set synchronously before launching, so a second tap arriving before the
                        // coroutine starts already sees true and is dropped.
                        isExecuting.value = true
                        scope.launch {
                            try {
                                it.execute()
                            } finally {
                                // Clearing in finally re-enables the link even when execute throws
                                // or the coroutine is cancelled while running.
                                isExecuting.value = false
                            }
                        }
                    }
                }
            }
        }

        TextLinkGlowContent.Render(
            params = params,
            onTap = action,
            modifier = modifier
        )
    }
}
