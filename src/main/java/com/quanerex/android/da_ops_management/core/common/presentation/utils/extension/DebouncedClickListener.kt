/*
 * Click listener that runs its action at most once per debounce window and ignores clicks that
 * arrive sooner.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.utils.extension

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val debounceMillis: Long,
    private val action: () -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceMillis) {
            action()
            // The time is read again after the action, so the window starts when the action
            // finishes.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
