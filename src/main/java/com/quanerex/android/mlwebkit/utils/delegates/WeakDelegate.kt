package com.quanerex.android.mlwebkit.utils.delegates

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakDelegate(value: Any?) {
    private val reference = WeakReference(value)

    /**
     * Returns null once the referenced value has been garbage-collected, and also when null was
     * passed in.
     */
    fun getValue(property: KProperty<*>): Any? {
        return reference.get()
    }
}
