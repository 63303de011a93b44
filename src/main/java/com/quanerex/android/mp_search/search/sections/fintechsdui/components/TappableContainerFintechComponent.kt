/*
 * Draws a clipped box around a nested server-driven component parsed from params.content, and
 * makes the box tappable when params carry an onTap action. Rendering reads the fintech context
 * and the LocalFintechIsLoading flag, turns the action into an executor, builds the clip shape and
 * parses the child once per content value. It then assembles the modifier chain. Loading state and
 * the isExecuting flag together decide whether taps are wired and whether they are enabled.
 * isExecuting is set before the action coroutine starts and cleared in a finally block, so an
 * action that throws does not leave the box disabled.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.andes.components.skeleton.skeletonComponent
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.util.AndesDimensionResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.ActionExecutor
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.core.FujiSDUIParser
import com.quanerex.android.fuji.sdui.core.RenderComponent
import com.quanerex.android.mp_search.search.sections.fintechsdui.LocalFintechIsLoading
import com.quanerex.android.mp_search.search.sections.fintechsdui.fintechContext
import com.quanerex.android.mp_search.search.sections.fintechsdui.fintechSduiActions
import com.quanerex.android.mp_search.search.sections.fintechsdui.fintechSduiComponents
import com.quanerex.android.mp_search.search.sections.fintechsdui.data.RadiusConfig
import com.quanerex.android.mp_search.search.sections.fintechsdui.data.TappableContainerParams

import kotlinx.coroutines.launch

/**
 * Container that renders a nested SDUI [content] component and runs [onTap] when clicked.
 * While the surrounding section is loading, taps are disabled and a skeleton is drawn
 * in place of the (hidden) content.
 */
@FujiSDUIComponentType("tappable_container")
class TappableContainerFintechComponent(
    override val id: String,

    override val params: TappableContainerParams,

    override val commonParams: FujiCommonParams = FujiCommonParams(),
) : FujiSDUIComponent<TappableContainerParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // The context is read on every composition and handed to the executor factory for the tap
        // action.
        val context = fintechContext()
        val scope = rememberCoroutineScope()
        // This is null when params have no onTap, and then the clickable modifier below is never
        // added.
        val onTapAction: ActionExecutor? = params.onTap?.let { action: FujiSDUIAction ->
            rememberActionExecutor(action, context)
        }
        val isContextLoading = LocalFintechIsLoading.current
        // This guard is shared by the click lambda and the launched coroutine. It starts false on
        // first composition and survives recomposition.
        var isExecuting by remember { mutableStateOf(false) }

        // A corner is rounded unless its flag is explicitly false.
        val cornerRadius = params.radius?.let { radius: RadiusConfig ->
            val base = radius.size?.let { key ->
                AndesDimensionResolver.resolve(key)
            } ?: 0.dp
            // Example: a size that resolves to 8.dp, with topRight = false and the other flags
            // null, gives 8, 0, 8 and 8 dp for topStart, topEnd, bottomEnd and bottomStart. A
            // missing size makes every corner 0.dp. With no radius config at all, the fallback
            // uses the theme's standard radius on three corners and the reduced radius on the
            // bottom end.
            RoundedCornerShape(
                topStart = if (radius.topLeft != false) base else 0.dp,
                topEnd = if (radius.topRight != false) base else 0.dp,
                bottomEnd = if (radius.bottomRight != false) base else 0.dp,
                bottomStart = if (radius.bottomLeft != false) base else 0.dp,
            )
        } ?: RoundedCornerShape(
            topStart = AndesTheme.dimensions.cornerRadius.standard,
            topEnd = AndesTheme.dimensions.cornerRadius.standard,
            bottomEnd = AndesTheme.dimensions.cornerRadius.reduced,
            bottomStart = AndesTheme.dimensions.cornerRadius.standard,
        )

        // The nested component is parsed again only when the content changes.
        val rendered: FujiSDUIComponent<*>? = remember(params.content) {
            // Parse failures are caught, reported with the exception message and turned into null,
            // so the box still renders but stays empty.
            runCatching {
                FujiSDUIParser.parse(params.content, fintechSduiComponents, fintechSduiActions)
            }.onFailure { th: Throwable ->
                AppMonitoring.errorTracking.trackError(
                    "FintechSDUI TappableContainer: failed to parse content - ${th.message}",
                )
            }.getOrNull()
        }

        // Width is applied first and the clip comes before the click and skeleton modifiers, so
        // the ripple and the skeleton stay inside the rounded shape.
        Box(
            modifier = modifier
                .then(if (params.fillMaxWidth == true) Modifier.fillMaxWidth() else Modifier)
                .clip(cornerRadius)
                .then(
                    if (onTapAction != null && !isContextLoading) {
                        // enabled follows isExecuting, so clicks are switched off during a run.
                        // The inner check below still rejects taps that arrive before
                        // recomposition applies that change.
                        Modifier.clickable(
                            enabled = !isExecuting,
                            onClick = remember(scope, onTapAction) {
                                {
                                    // Ignore taps while a previous tap action is still running.
                                    if (!isExecuting) {
                                        // The flag is set before launching, so a second tap
                                        // handled right after this one already sees true.
                                        isExecuting = true
                                        scope.launch {
                                            try {
                                                // The action runs in the composition's coroutine
                                                // scope, so it is cancelled if the container leaves
                                                // composition, and the finally block still resets
                                                // the flag.
                                                onTapAction.execute()
                                            } finally {
                                                isExecuting = false
                                            }
                                        }
                                    }
                                }
                            },
                        )
                    } else {
                        // There is no click handling when there is no action or when the section
                        // is loading.
                        Modifier
                    },
                )
                .then(
                    if (isContextLoading) {
                        // The skeleton uses the same shape as the clip, so its outline matches the
                        // rounded corners. The third argument is passed by position.
                        Modifier.skeletonComponent(
                            shape = cornerRadius,
                            backgroundColor = AndesTheme.colors.skeleton.fill.base.color,
                            0.2f,
                        )
                    } else {
                        Modifier
                    },
                ),
        ) {
            // A null parse result leaves the box empty.
            rendered?.let { c: FujiSDUIComponent<*> ->
                // Content keeps its layout space but stays invisible while loading.
                RenderComponent(c, Modifier.alpha(if (isContextLoading) 0f else 1f))
            }
        }
    }
}
