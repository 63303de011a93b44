/*
 * Renders a `list_row_glow` node by passing its params to ListRowGlowView. When the node has an
 * onTap action, its executor is wrapped in a click handler that launches it on the composition's
 * coroutine scope. A remembered isExecuting flag is the only state shared between that handler and
 * the running coroutine; it is set before launch and cleared in a finally block, so at most one
 * execution runs at a time.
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
import com.quanerex.android.mp_search.search.sections.fintechsdui.data.ListRowGlow
import com.quanerex.android.mp_search.search.sections.fintechsdui.ui.ListRowGlowView

import kotlinx.coroutines.launch

/**
 * SDUI component renderer for `list_row_glow` nodes.
 *
 * Delegates drawing to the stateless [ListRowGlowView] defined in `ui/`.
 *
 * Tap behavior: the `onTap` action is converted to an executor via [rememberActionExecutor] and triggered
 * inside a composition-scoped coroutine; taps are ignored while a previous one is still running.
 */
@FujiSDUIComponentType("list_row_glow")
class ListRowGlowFintechComponent(
    override val id: String,
    override val params: ListRowGlow,
    override val commonParams: FujiCommonParams = FujiCommonParams(),
) : FujiSDUIComponent<ListRowGlow> {

    @Composable
    override fun Render(modifier: Modifier) {
        val ctx = FintechContextProvider.currentContext()
        val scope = rememberCoroutineScope()
        val tapExecutor = params.onTap?.let { rememberActionExecutor(it, ctx) }
        // Remembered without keys, so the flag survives recompositions and stays the same object
        // that the remembered tap lambda captures.
        val isExecuting = remember { mutableStateOf(false) }

        ListRowGlowView(
            params = params,
            modifier = modifier,
            onTap = tapExecutor?.let { executor ->
                remember(scope, executor) {
                    {
                        if (!isExecuting.value) {
                            // Set synchronously, before the coroutine starts, so a second tap that
                            // arrives before the launched block runs already sees true and is
                            // dropped.
                            isExecuting.value = true
                            scope.launch {
                                try {
                                    executor.execute()
                                } finally {
                                    // Placed in finally so the flag clears even when execute
                                    // throws or the scope is cancelled; otherwise every later tap
                                    // would be ignored.
                                    isExecuting.value = false
                                }
                            }
                        }
                    }
                }
            },
        )
    }
}
