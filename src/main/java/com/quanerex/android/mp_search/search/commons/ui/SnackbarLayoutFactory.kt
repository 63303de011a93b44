/*
 * Factory that builds a CoordinatorLayout for the given context and attaches an AndesSnackbar with
 * the captured type, message and duration.
 */
package com.quanerex.android.mp_search.search.commons.ui

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

internal class SnackbarLayoutFactory(
    private val type: AndesSnackbarType,
    private val message: String,
    private val duration: AndesSnackbarDuration,
) : (Context) -> CoordinatorLayout {

    override fun invoke(factoryContext: Context): CoordinatorLayout {
        // A new layout is built on every invoke, so each call gets its own host.
        val coordinatorLayout = CoordinatorLayout(factoryContext)
        // The snackbar gets the new layout as its parent and has l() called on it; only the layout
        // is returned, and the snackbar object is not kept.
        AndesSnackbar(factoryContext, coordinatorLayout, type, message, duration).l()
        return coordinatorLayout
    }
}
