/*
 * Inflates an Activity's view binding on first read by calling the binding class's static
 * inflate(LayoutInflater) through reflection, sets its root as the content view, and caches it so
 * later reads return the same instance.
 */
package com.quanerex.android.ccapcommons.delegates

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ActivityViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return binding ?: (
            bindingClass
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, thisRef.layoutInflater) as T
            )
            .apply {
                // This runs only on the first read, because a cached binding skips the whole
                // inflate-and-apply chain.
                thisRef.setContentView(root)
                binding = this
            }
    }
}
