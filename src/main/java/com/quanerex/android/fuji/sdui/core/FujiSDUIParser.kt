package com.quanerex.android.fuji.sdui.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.serializer.KotlinDispatcherTypeAdapter
import kotlin.reflect.KClass

/**
 * Turns the SDUI JSON of a component into the component: [components] and [actions] are the
 * classes the JSON may name (nested components and actions included). Throws when the JSON is
 * invalid or names a type that is not listed.
 */
object FujiSDUIParser {
    fun parse(
        json: String,
        components: List<KClass<out FujiSDUIComponent<*>>>,
        actions: List<KClass<out FujiSDUIAction<*>>> = emptyList(),
    ): FujiSDUIComponent<*> =
        KotlinDispatcherTypeAdapter(components, actions, emptyList(), emptyList()).fromJson(json)
}

/** Draws a parsed component. */
@Composable
fun RenderFujiSDUIComponent(component: FujiSDUIComponent<*>, modifier: Modifier = Modifier) {
    component.Render(modifier)
}
