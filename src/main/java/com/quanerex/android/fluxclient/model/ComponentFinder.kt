/*
 * Selects components whose uiType equals the uiType declared in a class's ComponentType
 * annotation, and returns their parsedComponentData. Each lookup first has the ComponentInjector
 * fill parsedComponentData, and only then filters by uiType. A class without the annotation yields
 * null rather than an empty list. Step lookups follow the step's componentOrder when it has
 * entries, while map lookups keep the HashMap's iteration order.
 */
package com.quanerex.android.fluxclient.model

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentType
import com.quanerex.android.fluxclient.model.entities.step.Step

/**
 * componentInjector must be able to parse the same uiTypes that callers ask for, or matching
 * components return Unknown as their parsed data.
 */
internal class ComponentFinder(private val componentInjector: ComponentInjector) {

    fun findAllInStep(componentType: Class<*>, step: Step): ArrayList<Any?>? {
        val uiType = getUiTypeOf(componentType)
        return if (uiType != null) {
            val filteredComponents = filterStepComponents(listOf(uiType), step)
            filteredComponents.map { it.parsedComponentData }.let { ArrayList(it) }
        } else {
            null
        }
    }

    fun findAllInComponents(componentType: Class<*>, components: HashMap<String, Component>): ArrayList<Any?>? {
        val uiType = getUiTypeOf(componentType)
        return if (uiType != null) {
            val componentUiTypes = listOf(uiType)
            // Parsing has to come before mapping, because the result is built from
            // parsedComponentData; components that already have parsed data are not parsed again.
            componentInjector.parseAllComponents(components)
            val filteredComponents = filterByUiType(componentUiTypes, components)
            filteredComponents.map { it.parsedComponentData }.let { ArrayList(it) }
        } else {
            null
        }
    }

    fun findAllInList(componentType: Class<*>, components: List<Component>): ArrayList<Any?>? {
        val uiType = getUiTypeOf(componentType)
        return if (uiType != null) {
            val filteredComponents = filterComponents(listOf(uiType), components)
            filteredComponents.map { it.parsedComponentData }.let { ArrayList(it) }
        } else {
            null
        }
    }

    /**
     * Unlike parseAllComponents, this parses every component on each call, even ones already
     * parsed, and keeps the input list's order; a component matches when its uiType equals any
     * entry of componentTypes.
     */
    fun filterComponents(componentTypes: List<String>, components: List<Component>): ArrayList<Component> {
        val filteredComponents = ArrayList<Component>()
        components.onEach {
            componentInjector.parseComponentData(it)
            if (componentTypes.contains(it.uiType)) {
                filteredComponents.add(it)
            }
        }
        return filteredComponents
    }

    /**
     * Result order follows the HashMap's iteration, which is not the insertion order.
     */
    private fun filterByUiType(componentTypes: List<String>, components: HashMap<String, Component>): List<Component> {
        return components.filter {
            componentTypes.contains(it.value.uiType)
        }.values.toList()
    }

    fun filterStepComponents(componentTypes: List<String>, step: Step): List<Component> {
        componentInjector.parseAllComponents(step.components)
        // A null componentOrder and an empty one both fall back to the unordered map filter below.
        return if (step.data.componentOrder?.isNotEmpty() == true) {
            val filteredComponents = ArrayList<Component>()
            step.data.componentOrder?.let {
                // Ids missing from step.components are skipped, and an id listed twice adds its
                // component twice; for order ["b","a"] with both matching, the result is [b, a].
                for (componentId in it) {
                    val component = step.components[componentId]
                    if (component != null && componentTypes.contains(component.uiType)) {
                        filteredComponents.add(component)
                    }
                }
            }
            return filteredComponents
        } else {
            filterByUiType(componentTypes, step.components)
        }
    }

    /**
     * Returns null both when the class has no ComponentType annotation and when nothing matches;
     * with several matches, which one comes first depends on the HashMap order.
     */
    fun findFirst(componentType: Class<*>, components: HashMap<String, Component>): Any? {
        val result = findAllInComponents(componentType, components)
        if ((result?.size ?: 0) > 1) {
            Log.i(_tag!!)
        }
        return result?.firstOrNull()
    }

    companion object {
        fun getUiTypeOf(componentClass: Class<*>): String? {
            return if (componentClass.isAnnotationPresent(ComponentType::class.java)) {
                val annotation: ComponentType = componentClass.getAnnotation(ComponentType::class.java)
                annotation.uiType
            } else {
                null
            }
        }
    }

    private val _tag: String? = ComponentFinder::class.java.canonicalName
    private val _warningMessage: String = "Several components match the given component type. " +
        "To get more than one component, please use the findAll method."
}
