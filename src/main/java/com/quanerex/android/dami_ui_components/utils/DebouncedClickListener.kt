/*
 * Runs the action only when at least intervalMs has passed since the last accepted click, with the
 * time kept in a LongRef that several listeners can share.
 */
package com.quanerex.android.dami_ui_components.utils

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val intervalMs: Long,
    private val action: () -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element >= intervalMs) {
            action()
            // The time is stored after the action, so an action that throws leaves the previous
            // time in place.
            lastClickTime.element = currentTime
        }
    }
}
