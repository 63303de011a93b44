/*
 * Fills a Component's parsedComponentData by turning its raw data into JSON and reading that JSON
 * back as the first class in componentsMapper whose ComponentType uiType equals the component's.
 * When no class matches, or parsing gives null, Unknown() is stored, so after a call the field is
 * never null.
 */
package com.quanerex.android.fluxclient.model

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentType
import com.quanerex.android.fluxclient.model.entities.components.types.Unknown

internal class ComponentInjector(private val componentsMapper: List<Class<*>>) {

    fun parseComponentData(component: Component) {
        val componentJson = GsonParser.getInstance().toJson5(component.data)
        val uiType = component.uiType
        // Order in componentsMapper decides ties: the first annotated class with that uiType wins.
        val componentType = componentsMapper.firstOrNull {
            it.isAnnotationPresent(ComponentType::class.java) &&
                it.getAnnotation(ComponentType::class.java).uiType == uiType
        }
        if (componentType != null) {
            component.parsedComponentData = GsonParser.getInstance()
                .fromJsonString(componentJson, componentType) ?: Unknown()
        } else {
            component.parsedComponentData = Unknown()
        }
    }

    fun parseAllComponents(components: HashMap<String, Component>) {
        for (component in components.values) {
            // A non-null parsedComponentData counts as already parsed, so repeated lookups reuse
            // earlier results.
            if (component.parsedComponentData == null) {
                parseComponentData(component)
            }
        }
    }
}
