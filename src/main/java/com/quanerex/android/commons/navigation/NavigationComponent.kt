/*
 * Contract for a navigation element that can be shown, hidden, enabled, disabled and invalidated,
 * and that accepts listeners for visibility changes.
 */
package com.quanerex.android.commons.navigation

import com.quanerex.android.commons.navigation.listener.OnVisibilityChangedListener

interface NavigationComponent {

    val isShowing: Boolean
    val isEnabled: Boolean

    fun enable()
    fun disable()
    fun show()
    fun hide()
    fun addOnVisibilityChangedListener(listener: OnVisibilityChangedListener)
    fun removeOnVisibilityChangedListener(listener: OnVisibilityChangedListener)
    fun invalidate()
}
