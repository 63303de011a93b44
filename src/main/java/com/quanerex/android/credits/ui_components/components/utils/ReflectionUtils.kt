/*
 * Creates an instance of a Kotlin class through its Java no-argument constructor, and turns
 * reflection failures into IllegalArgumentException.
 */
package com.quanerex.android.credits.ui_components.components.utils

import com.quanerex.android.commons.logging.Log
import kotlin.reflect.KClass

internal fun <T : Any> KClass<out T>.instantiateClass(): T = try {
    // Abstract classes, interfaces, a missing no-argument constructor or an inaccessible one are
    // only logged, not chained as the cause.
    java.newInstance()
} catch (instantiationException: InstantiationException) {
    Log.e(TAG, "The class could not be instantiated.", instantiationException)
    throw IllegalArgumentException("Class $simpleName could not be instantiated, check logs.")
} catch (illegalAccessException: IllegalAccessException) {
    Log.e(TAG, "The constructor of the class is not accessible", illegalAccessException)
    throw IllegalArgumentException("Class $simpleName could not be instantiated, check logs.")
}
