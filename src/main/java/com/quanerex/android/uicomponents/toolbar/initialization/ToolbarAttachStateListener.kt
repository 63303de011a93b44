package com.quanerex.android.uicomponents.toolbar.initialization

import android.view.View
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

/**
 * OnAttachStateChangeListener implementation that automatically cleans up
 * when the Toolbar is detached from its window.
 * 
 * When the Toolbar is removed from the view hierarchy, this listener:
 * 
 * 1. Removes the ViewTreeObserver PreDrawListener so it no longer fires for the detached view
 * 2. Removes itself from the listener list to prevent redundant cleanup operations
 * 
 * **Why This Listener Is Necessary:**
 * 
 * The ViewTreeObserver PreDrawListener added to the Toolbar keeps references to
 * the Toolbar, the ToolbarInitializer instance and the Context. If the listener is
 * not removed when the Toolbar is detached, these references can prevent garbage
 * collection, especially when Toolbars are frequently added and removed
 * (e.g., in Fragments, RecyclerViews).
 * 
 * **Defensive Design:**
 * 
 * The ViewTreeObserver is checked to be alive before the PreDrawListener is removed.
 * 
 * @param toolbar The Toolbar instance being monitored for attachment changes.
 *                Used to access ViewTreeObserver and remove the listener.
 * 
 * @param preDrawListener The PreDrawListener that needs to be removed when the Toolbar
 *                        is detached.
 * 
 * @see ToolbarPreDrawListener for post-inflation work coordination
 */
internal class ToolbarAttachStateListener(
    private val toolbar: MeliToolbar,
    private val preDrawListener: ToolbarPreDrawListener,
) : View.OnAttachStateChangeListener {
    
    /**
     * Called when the view is attached to a window.
     * 
     * This method intentionally does nothing. The PreDrawListener is registered
     * during initialization; this listener only needs to handle detachment,
     * which happens in [onViewDetachedFromWindow].
     * 
     * @param v The view that was attached
     */
    override fun onViewAttachedToWindow(v: View) {
        // Do nothing on attach. The PreDrawListener was already added
        // during initialization.
        // The listener should still be registered to track detach events.
    }
    
    /**
     * Called when the view is detached from its window.
     * 
     * **Cleanup Operations:**
     * 
     * 1. **Remove PreDrawListener**:
     *    - Checks if the ViewTreeObserver is still alive (safety check)
     *    - Removes the PreDrawListener to prevent it from firing on a detached view
     *    - Without this removal, the ToolbarPreDrawListener (which holds references
     *      to the Toolbar and ToolbarInitializer) would keep both objects from
     *      being garbage collected
     * 
     * 2. **Remove Listener**:
     *    - Removes this OnAttachStateChangeListener from the Toolbar
     *    - Prevents redundant cleanup if the Toolbar is detached multiple times
     * 
     * @param v The view being detached
     * 
     * @see ToolbarPreDrawListener for the listener being removed
     */
    override fun onViewDetachedFromWindow(v: View) {
        // Remove the PreDrawListener to prevent memory leak.
        // This listener holds references to both the toolbar and the initializer,
        // and must be removed to allow garbage collection when the toolbar
        // is no longer in use.
        // Check if ViewTreeObserver is still alive before removing.
        // An invalid observer cannot be used.
        if (toolbar.viewTreeObserver.isAlive) {
            // Removal needs the same instance that initialize registered. Removing a listener that
            // was never added, or was already removed, has no effect. Because this listener then
            // unregisters itself, a toolbar that is attached again later gets no pre-draw work
            // unless initialize runs again. Its new pre-draw listener then comes with a new detach
            // listener.
            toolbar.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
        
        // Remove the listener itself to avoid redundant cleanup.
        toolbar.removeOnAttachStateChangeListener(this)
    }
}
