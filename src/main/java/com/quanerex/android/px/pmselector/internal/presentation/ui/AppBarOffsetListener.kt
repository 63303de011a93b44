/*
 * Switches the header and footer backgrounds of a SelectorActivity when the AppBarLayout's
 * vertical offset moves to or from zero. It acts only when the offset crosses zero. The caller
 * supplies lastOffset as an IntRef that holds the previous offset, so repeated callbacks on the
 * same side of zero do nothing. The starting value of that ref decides whether the first callback
 * triggers a change.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.e
import kotlin.jvm.internal.Ref

internal class AppBarOffsetListener(
    private val lastOffset: Ref.IntRef,
    private val activity: SelectorActivity,
    private val collapsedStart: Int,
    private val expandedStart: Int,
    private val expandedEnd: Int,
) : e {
    override fun a(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val isCollapsed = verticalOffset == 0

        when {
            // Runs once when the offset returns to zero from a non-zero value. For example,
            // lastOffset -40 followed by offset 0 enters this branch, and a second 0 does not.
            isCollapsed && lastOffset.element != 0 -> {
                // Offset has returned to zero
                activity.animateBackgroundColor(
                    collapsedStart,
                    expandedStart,
                    { activity.binding.header.root.background = it },
                )
                activity.animateBackgroundColor(
                    collapsedStart,
                    expandedEnd,
                    { activity.binding.footer.root.background = it },
                )
            }
            // Mirror case with the color pairs reversed, so both views go back to collapsedStart.
            !isCollapsed && lastOffset.element == 0 -> {
                // Offset has left zero
                activity.animateBackgroundColor(
                    expandedStart,
                    collapsedStart,
                    { activity.binding.header.root.background = it },
                )
                activity.animateBackgroundColor(
                    expandedEnd,
                    collapsedStart,
                    { activity.binding.footer.root.background = it },
                )
            }
        }
        // Must come after the when block so that both branches compare against the previous offset
        // rather than the current one.
        lastOffset.element = verticalOffset
    }
}
