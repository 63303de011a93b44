/*
 * Parses server-driven UI JSON into a component on the Default dispatcher, using both the main and
 * the fintech component definitions, then publishes the result into the given Compose state.
 */
package com.quanerex.android.mp_home.sections.xsell.presentation

import androidx.compose.runtime.MutableState
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIParser
import com.quanerex.android.mp.toolkit.fintechsdui.FintechSDUIComponents
import com.quanerex.android.mp_home.sections.fujisdui.FujiSDUIMainComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadXSellItemComponent(
    rawJson: String,
    component: MutableState<FujiSDUIComponent<*>?>,
) {
    val loaded = withContext(Dispatchers.Default) {
        FujiSDUIParser.parse(rawJson, FujiSDUIMainComponents.components, FintechSDUIComponents.componentDefinitions())
    }
    // The state is written after withContext returns, back on the caller's context.
    component.value = loaded
}
