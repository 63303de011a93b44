package com.quanerex.android.commons.navigation.listener

/**
 * Told when a navigation component is shown or hidden.
 */
fun interface OnVisibilityChangedListener {

    /** [isShowing] is the component's new visibility. */
    fun onVisibilityChanged(isShowing: Boolean)
}
