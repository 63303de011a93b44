/*
 * Renders a search_box entry by turning its SearchBoxParams into FujiSearchBoxProperties and
 * drawing FujiSearchBox with them. The size and state enums are unwrapped to the library values
 * they carry. An optional tap action becomes a click callback that runs the action in a coroutine.
 */
package com.quanerex.android.mp3.sdui.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.searchbox.FujiSearchBox
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("search_box")
class SearchBoxComponent : FujiSDUIComponent<SearchBoxParams> {

    @Composable
    override fun Render(
        params: SearchBoxParams,
        modifier: Modifier,
    ) {
        FujiSearchBox(
            properties =
                FujiSearchBoxProperties(
                    placeholder = params.placeholder,
                    size = params.size.value,
                    withStroke = params.withStroke,
                    state = params.state.value,
                    // The tap handler only exists when the params carry an action.
                    onClick =
                        params.onTap?.let { action ->
                            val coroutineScope = rememberCoroutineScope()
                            val safeOnTapAction = rememberFujiSDUIAction(action)
                            // Each tap launches execute() in a scope tied to this composition, so
                            // the click returns at once and a suspending action does not block the
                            // UI thread.
                            val onTapHandler: () -> Unit = {
                                coroutineScope.launch { safeOnTapAction.execute() }
                            }
                            onTapHandler
                        },
                ),
            modifier = modifier,
        )
    }
}
