/*
 * Returns a class's EventType annotation value, or null when it is absent, for both KClass and
 * Class receivers.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import kotlin.reflect.KClass

internal val KClass<*>.eventType: String?
    get() = java.getAnnotation(EventType::class.java)?.eventType

internal val Class<*>.eventType: String?
    get() = getAnnotation(EventType::class.java)?.eventType
