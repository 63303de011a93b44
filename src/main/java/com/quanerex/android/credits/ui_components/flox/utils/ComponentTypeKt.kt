/*
 * Reads the ComponentType annotation's uiType from a class, and throws
 * IllegalComponentTypeClassException when the annotation is absent.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import kotlin.reflect.KClass

internal val KClass<*>.uiType: String
    get() = java.uiType

internal val Class<*>.uiType: String
    get() = getAnnotation(ComponentType::class.java)?.uiType
        ?: throw IllegalComponentTypeClassException(this)
