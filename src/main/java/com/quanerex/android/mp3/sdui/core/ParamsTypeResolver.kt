package com.quanerex.android.mp3.sdui.core

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class given as the type argument of [target] where [type] (or one of its supertypes)
 * implements or extends it, e.g. the params class `P` of a component declared as
 * `FujiSDUIComponent<P>`. Null when no supertype names [target] with a concrete class.
 */
internal fun resolveParamsClass(type: Class<*>, target: Class<*>): Class<Any>? {
    val supertypes = ArrayList<Type>()
    supertypes.addAll(type.genericInterfaces)
    type.genericSuperclass?.let { supertypes.add(it) }
    for (supertype in supertypes) {
        if (supertype is ParameterizedType && supertype.rawType == target) {
            @Suppress("UNCHECKED_CAST")
            return when (val argument = supertype.actualTypeArguments.firstOrNull()) {
                is Class<*> -> argument as Class<Any>
                is ParameterizedType -> argument.rawType as? Class<Any>
                else -> null
            }
        }
    }
    for (supertype in supertypes) {
        val raw = when (supertype) {
            is Class<*> -> supertype
            is ParameterizedType -> supertype.rawType as? Class<*>
            else -> null
        } ?: continue
        resolveParamsClass(raw, target)?.let { return it }
    }
    return null
}
