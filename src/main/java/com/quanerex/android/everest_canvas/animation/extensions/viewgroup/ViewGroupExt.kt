package com.quanerex.android.everest_canvas.animation.extensions.viewgroup

import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * CoroutineScope that is automatically cancelled when the view is detached from its Window.
 * The scope is kept in the view's tag under the view's id.
 */
internal val ViewGroup.viewScope: CoroutineScope
    get() = getTag(id) as? CoroutineScope ?: run {
        // Main.immediate runs work at once when the caller is already on the main thread.
        val mainScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        setScope(mainScope)
        viewTreeObserver.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
            override fun onWindowAttached() {
            }

            // Removes the listener, clears the tag and cancels the scope, so reading viewScope
            // after reattaching builds a new one.
            override fun onWindowDetached() {
                this@viewScope.viewTreeObserver.removeOnWindowAttachListener(this)
                this@viewScope.setScope(null)
                mainScope.close()
            }
        })
        mainScope
    }

private fun ViewGroup.setScope(
    coroutineScope: CoroutineScope?
) {
    // setTag rejects keys that are not application resource ids, so generated ids are skipped. For
    // example, 0x00000005 is skipped and 0x7F0A0012 is not. Such views then get a new scope on
    // every read.
    if (isViewIdGenerated) return

    setTag(id, coroutineScope)
}

/**
 * Whether the id lies in the range used by generated view ids.
 */
private val ViewGroup.isViewIdGenerated: Boolean
    get() = id and -0x1000000 == 0 && id and 0x00FFFFFF != 0
