/*
 * Turns a list of component classes into `ComponentDefinition` entries and memoizes each one per
 * class in a process-wide concurrent map. For each class it reads the `FujiSDUIType` annotation
 * value and resolves the props class from the `FujiSDUIComponent` supertype. If either is missing,
 * it logs an error and leaves that class out of the result. The output keeps the input order of
 * the classes that succeed.
 */
package com.quanerex.android.mp3.sdui.core

import com.quanerex.android.app_monitoring.core.AppMonitoring
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotation

/**
 * Only successful definitions are stored, so a class without an annotation or props type is
 * inspected again and logged again on every call.
 */
private val definitionCache = ConcurrentHashMap<KClass<*>, ComponentDefinition>()

internal fun List<KClass<out FujiSDUIComponent<*>>>.toDefinitions(): ArrayList<ComponentDefinition> =
    ArrayList<ComponentDefinition>().apply {
        this@toDefinitions.forEach { component ->
            val definition = definitionCache[component] ?: run {
                val type = component.findAnnotation<FujiSDUIType>()?.value
                val created = if (type == null) {
                    AppMonitoring.logs.e("FujiSDUIComponent ${component.simpleName} has no FujiSDUIType declared.")
                    null
                } else {
                    // Resolves the props class of the component from its FujiSDUIComponent supertype
                    val paramsClass = resolveParamsClass(component.java, FujiSDUIComponent::class.java)
                    if (paramsClass == null) {
                        AppMonitoring.logs.e(
                            "Cannot access to FujiSDUIComponent ${component.simpleName} params type.",
                        )
                        null
                    } else {
                        ComponentDefinition(type, paramsClass, component)
                    }
                }
                // If another thread stored a definition first, `putIfAbsent` returns that one, so
                // all callers share the same instance; otherwise it returns null and the new one
                // is used.
                created?.let { definitionCache.putIfAbsent(component, it) ?: it }
            }
            // A skipped class makes the result shorter than the input list.
            if (definition != null) {
                add(definition)
            }
        }
    }
