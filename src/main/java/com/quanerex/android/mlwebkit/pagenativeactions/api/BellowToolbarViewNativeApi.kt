/*
 * Declares toolbar ratio animation, show/hide and scroll-to-position calls, each taking a Long
 * duration.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

interface BellowToolbarViewNativeApi {
    fun animateToolbar(ratio: Double, animated: Boolean, duration: Long)
    fun setToolbarHidden(duration: Long, hidden: Boolean)
    fun scrollToPosition(position: Int, duration: Long, animated: Boolean)
}
