package com.quanerex.android.everest_canvas.core.extensions.imageview

import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope is cached as a tag keyed by the view's id, so repeated reads return the same scope.
 */
val ImageView.viewScope: CoroutineScope
    get() {
        var scope = this.getTag(this.id)
        if (scope is CoroutineScope) return scope

        // With a SupervisorJob, one failing child does not cancel its siblings. Main.immediate
        // runs at once when already on the main thread.
        val supervisorJob = SupervisorJob()
        val dispatcher = Dispatchers.Main.immediate
        scope = CloseableCoroutineScope(coroutineContext = supervisorJob + dispatcher)

        this.setScope(coroutineScope = scope as CloseableCoroutineScope?)

        // Register an observer so that, when the view is detached from the window, the scope is
        // closed and the observer unregistered.
        viewTreeObserver.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
            override fun onWindowAttached() {}

            // On detach the cached tag is cleared before closing, so the next read builds a fresh
            // scope.
            override fun onWindowDetached() {
                viewTreeObserver.removeOnWindowAttachListener(this)
                setScope(coroutineScope = null)
                (scope as CloseableCoroutineScope).close()
            }
        })

        return scope
    }

/**
 * Returns true if the ID lies in the range used by generated view IDs: the upper byte is zero
 * and the lower bits are not. No data is stored under such IDs.
 */
private fun ImageView.isViewIdGenerated() = (id and -0x1000000) == 0 && (id and 0x00FFFFFF) != 0

/**
 * This method stores the image 'source' into an ImageView under a specific key.
 *
 * @param source A source from where we read the image: it can be a String or an Int resource identifier
 */
internal fun ImageView.setImageSource(source: Any) {
    try {
        // Only String and Int sources are stored; any other type is silently ignored.
        if (source is String || source is Int) {
            this.setTag(CanvasImageProperties.IMAGE_SOURCE_KEY, source)
        }
    } catch (exception: Exception) {
        // It will never enter here.
    }
}

@Suppress("NAME_SHADOWING")
private fun ImageView.setScope(coroutineScope: CoroutineScope?) {
    // With a generated id nothing is cached, so every read of viewScope builds a new scope.
    val key = if (this.isViewIdGenerated()) return else this.id
    this.setTag(key, coroutineScope)
}
