/*
 * Supplies an Activity's view binding on first read by reflectively calling the binding class's
 * static inflate(LayoutInflater) with the activity's inflater, installing its root as the content
 * view and caching it; later reads return the cached instance.
 */
package com.quanerex.android.cardform.presentation.delegate

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ActivityViewBindingProperty(
    private val bindingClass: Class<ViewBinding>,
) : ReadOnlyProperty<Activity, ViewBinding> {

    private var binding: ViewBinding? = null

    private fun inflateBinding(thisRef: Activity, property: KProperty<*>): ViewBinding {
        binding?.also {
            return it
        }

        // Reached only while nothing is cached, so setContentView runs on the first successful
        // read and not again for this delegate.
        return bindingClass
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater)
            .run {
                this as ViewBinding

                thisRef.setContentView(root)
                binding = this
                this
            }
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): ViewBinding {
        return inflateBinding(thisRef, property)
    }
}
