/*
 * Renders a server-driven card whose inner content is parsed from its params and whose optional
 * tap action runs in a coroutine. The content is parsed with the drawer's component and action
 * registries. A parse failure is reported, and the card then shows nothing inside. Taps go through
 * launchActionOnce, which shares a remembered isExecuting flag with the component, so a second tap
 * is dropped until the running action ends.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.fuji.sdui.core.ActionExecutor
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.core.FujiSDUIParser
import com.quanerex.android.fuji.sdui.core.RenderFujiSDUIComponent
import com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.data.MaxwellCardParams
import com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.drawerFintechActions
import com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.drawerFintechComponents
import com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.ui.MaxwellCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SDUI component of type `maxwell_card`.
 *
 * Renders the parsed SDUI content inside a MaxwellCard, providing:
 * - Optional glow effect
 * - Full or wrap-content width
 * - Tap-to-action support, ignoring taps while the action is still running
 */
@FujiSDUIComponentType("maxwell_card")
class MaxwellCardFintechComponent(
    override val id: String,
    override val params: MaxwellCardParams,
    override val commonParams: FujiCommonParams = FujiCommonParams()
) : FujiSDUIComponent<MaxwellCardParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        val coroutineScope = rememberCoroutineScope()

        val actionExecutor = params.onTap?.let {
            rememberActionExecutor(it)
        }
        val isExecuting = remember { mutableStateOf(false) }
        // Keyed on params.content, so parsing runs again only when the content changes, not on
        // every recomposition.
        val parsedComponent = remember(params.content) {
            runCatching {
                FujiSDUIParser.parse(params.content.toString(), drawerFintechComponents, drawerFintechActions)
            }.onFailure {
                val errorTracking = AppMonitoring.errorTracking
                ErrorReporter.reportError(
                    "DrawerFintechSDUI MaxwellCard: failed to parse content - ",
                    it.message,
                    errorTracking
                )
            }.getOrNull()
        }

        // Stays null when params.onTap is absent, and MaxwellCard receives that null as its tap
        // handler; remembering per scope and executor keeps the lambda stable across
        // recompositions.
        val launchOnce: (() -> Unit)? = actionExecutor?.let { executor ->
            remember(coroutineScope, executor) {
                { launchActionOnce(coroutineScope, isExecuting, executor) }
            }
        }

        MaxwellCard(modifier, params.glow, params.fullWidth, launchOnce) {
            if (parsedComponent != null) {
                RenderFujiSDUIComponent(parsedComponent)
            }
        }
    }
}

/**
 * Runs the action unless a previous run is still in progress.
 */
private fun launchActionOnce(
    scope: CoroutineScope,
    isExecuting: MutableState<Boolean>,
    actionExecutor: ActionExecutor
) {
    // The flag is checked and set before the coroutine is launched, so a second tap that arrives
    // before the first coroutine starts is already rejected.
    if (!isExecuting.value) {
        isExecuting.value = true
        scope.launch {
            try {
                actionExecutor.execute()
            } finally {
                // Runs even if execute throws or the coroutine is cancelled; without it the card
                // would ignore taps from then on.
                isExecuting.value = false
            }
        }
    }
}
