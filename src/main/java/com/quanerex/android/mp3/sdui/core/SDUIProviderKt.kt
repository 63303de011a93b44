/*
 * Exposes component and action definitions to composable content through composition locals,
 * merging each level with the definitions provided by enclosing providers. Nested providers add
 * only types the outer levels lack, so for a shared type the outer definition wins.
 */
package com.quanerex.android.mp3.sdui.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import kotlin.reflect.KClass

/**
 * Outside any provider, both locals default to an empty list.
 */
internal val componentDefinitions = compositionLocalOf { emptyArray<ComponentDefinition>().asList() }

internal val actionDefinitions = compositionLocalOf { emptyArray<ActionDefinition>().asList() }

@Composable
internal fun SDUIProvider(
    components: List<KClass<out FujiSDUIComponent<*>>>,
    actions: List<FujiSDUIAction<*>>,
    content: @Composable () -> Unit
) {
    // With nothing to add, content runs without a new provider and sees the enclosing values
    // unchanged.
    if (components.isEmpty() && actions.isEmpty()) {
        content()
        return
    }
    // This conversion reruns on every recomposition, although each component definition comes from
    // the shared cache.
    val newComponentDefinitions = components.toDefinitions()
    val sharedComponentDefinitions = updateDefinitions(componentDefinitions, newComponentDefinitions)

    val newActionDefinitions = actions.toActionDefinitions()
    val sharedActionDefinitions = updateDefinitions(actionDefinitions, newActionDefinitions)
    CompositionLocalProvider(
        componentDefinitions provides sharedComponentDefinitions,
        actionDefinitions provides sharedActionDefinitions,
    ) {
        content()
    }
}

@Composable
internal fun <T : SDUIDescriptor> updateDefinitions(
    provider: ProvidableCompositionLocal<List<T>>,
    newDefinitions: List<T>,
): List<T> {
    val app = provider.current
    // Example: current types [A, B] and new types [B, C] give `outdated` = [C] and a result of [A,
    // B, C], keeping the outer B. Duplicate types within `newDefinitions` are not removed.
    val outdated = newDefinitions.filterNot { definition -> app.any { it.type == definition.type } }
    return app + outdated
}
