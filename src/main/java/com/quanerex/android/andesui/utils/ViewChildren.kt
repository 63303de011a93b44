package com.quanerex.android.andesui.utils

import android.view.View
import android.view.ViewGroup
import kotlin.reflect.KClass

/**
 * Runs [action] on every descendant of this view (children, their children, and so on, depth
 * first in child order) that is an instance of [type]. The view itself is not visited.
 */
internal fun <T : Any> View.applyToAllChildren(type: KClass<T>, action: (T) -> Any) {
    if (this !is ViewGroup) return
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (type.isInstance(child)) {
            @Suppress("UNCHECKED_CAST")
            action(child as T)
        }
        child.applyToAllChildren(type, action)
    }
}
