/*
 * Read-only property delegate that holds its value weakly, so reads return null once it is
 * collected.
 */
package com.quanerex.android.mlwebkit.utils.delegates

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakDelegate<T>(value: T?) {
    private val reference = WeakReference(value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return reference.get()
    }
}
