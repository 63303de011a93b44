/*
 * Gives an ImageView a coroutine scope on the main dispatcher, stored as a tag keyed by the view's
 * own id. Reads reuse the stored scope until the view detaches, and detaching clears the tag and
 * closes the scope. Views with generated-range ids never store the tag, so each read builds a new
 * scope. A helper tags String or Int image sources.
 */
package com.quanerex.android.everest_canvas.core.extensions.imageview

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine scope tied to the view, closed when the view is detached.
 */
val ImageView.viewScope: CoroutineScope
    get() = obtainViewScope(
        registerOnDetach = { view, onDetach ->
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Removes itself first, so this listener runs the cleanup only once.
                    v.removeOnAttachStateChangeListener(this)
                    onDetach()
                }
            })
        }
    )

/**
 * Checks for an id in the range used by generated view ids
 */
private fun ImageView.isViewIdGenerated(): Boolean =
    (id and 0xFF000000.toInt()) == 0 && (id and 0x00FFFFFF) != 0

private fun ImageView.obtainViewScope(
    registerOnDetach: (ImageView, () -> Unit) -> Unit
): CoroutineScope {
    val savedScope = getTag(id) as? CoroutineScope
    if (savedScope != null) {
        return savedScope
    }

    // SupervisorJob keeps one failing child from cancelling the other jobs in the scope.
    val newScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    setScope(newScope)
    registerOnDetach(this) {
        setScope(null)
        newScope.close()
    }
    return newScope
}

internal fun ImageView.setImageSource(source: Any) {
    try {
        if (source is String || source is Int) {
            setTag(CanvasImageProperties.IMAGE_SOURCE_KEY, source)
        }
    } catch (_: Exception) { }
}

private fun ImageView.setScope(coroutineScope: CoroutineScope?) {
    // Ids in the generated range have a zero top byte, and View.setTag's keyed form rejects such
    // keys with an exception.
    if (this.isViewIdGenerated()) {
        return
    }

    setTag(id, coroutineScope)
}
