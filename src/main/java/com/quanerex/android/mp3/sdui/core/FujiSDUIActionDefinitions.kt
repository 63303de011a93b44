/*
 * Turns a list of SDUI action instances into ActionDefinition entries, pairing each action's type
 * string with a params class from resolveParamsClass, checked against FujiSDUIAction. That params
 * class is looked up once per action class through actionClassCache.
 */
package com.quanerex.android.mp3.sdui.core

import com.quanerex.android.app_monitoring.core.AppMonitoring
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

// Params type of each action class, resolved once.
private val actionClassCache = ConcurrentHashMap<KClass<*>, Class<Any>?>()

internal fun List<FujiSDUIAction<*>>.toActionDefinitions(): ArrayList<ActionDefinition> {
    val actionDefinitions = ArrayList<ActionDefinition>()
    forEach {
        val actionType = it::class
        val type = it.type
        val params = actionClassCache.getOrPut(actionType) {
            resolveParamsClass(actionType.java, FujiSDUIAction::class.java)
        }

        // When no params class is found, the action is only reported to error tracking and left
        // out. The returned list can then be shorter than the input list.
        val actionDefinition = if (params == null) {
            AppMonitoring.errorTracking.recordMessage(
                "Cannot access to FujiSDUIAction ${actionType.simpleName} params type."
            )
            null
        } else {
            ActionDefinition(type, params, it as FujiSDUIAction<Any>)
        }

        if (actionDefinition != null) {
            actionDefinitions.plusAssign(actionDefinition)
        }
    }

    return actionDefinitions
}
