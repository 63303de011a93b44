/*
 * Shared view helpers for the failure screen: a fixed card elevation, view-tree lifecycle and
 * saved-state owners found by walking the context's wrapper chain, a drawable loaded on the IO
 * dispatcher and delivered on the main thread, and a context themed with AndesTheme unless its
 * theme already sets andesForce. The ViewUtils object forwards to the same top-level functions.
 */
package com.quanerex.android.errorhandler.v2.ui.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.use
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun View.applyElevation() {
    this.elevation = this.resources
        .getDimension(com.quanerex.android.andesui.R.dimen.andes_card_elevated_shadow)
    // The elevation value is set first; only the outline provider is cleared afterwards.
    this.outlineProvider = null
}

/**
 * Fills in each owner only when the view tree has none, so owners set earlier by a host are kept.
 */
internal fun setupTreeOwners(root: ViewGroup) {
    // ensure lifecycle owner is set
    if (root.findViewTreeLifecycleOwner() == null) {
        var currentContext: Context? = root.context
        var owner: LifecycleOwner? = null
        while (currentContext != null) {
            if (currentContext is LifecycleOwner) {
                owner = currentContext
                break
            }
            // A context that is not a ContextWrapper ends the walk with null, so when no context
            // in the chain is a LifecycleOwner nothing is set.
            currentContext = (currentContext as? ContextWrapper)?.baseContext
        }
        if (owner != null) {
            root.setViewTreeLifecycleOwner(owner)
        }
    }

    // ensure saved state registry owner is set
    if (root.findViewTreeSavedStateRegistryOwner() == null) {
        var currentContext: Context? = root.context
        var owner: androidx.savedstate.SavedStateRegistryOwner? = null
        while (currentContext != null) {
            if (currentContext is androidx.savedstate.SavedStateRegistryOwner) {
                owner = currentContext
                break
            }
            currentContext = (currentContext as? ContextWrapper)?.baseContext
        }
        if (owner != null) {
            root.setViewTreeSavedStateRegistryOwner(owner)
        }
    }
}

// Loads the drawable off the main thread and hands it to [block] on the main thread.
internal fun (suspend () -> Drawable)?.setDrawableSuspending(
    block: (Drawable) -> Unit
) {
    // A null loader launches nothing, so the caller's current drawable stays as it is.
    this?.let { loader ->
        CoroutineScope(Dispatchers.IO).launch {
            val drawable = loader()
            withContext(Dispatchers.Main) {
                block(drawable)
            }
        }
    }
}

/**
 * Reads the boolean andesForce attribute from the current theme, defaulting to false when the
 * theme does not define it.
 */
internal fun Context.wrapWithAndesTheme(): Context {
    @Suppress("PrivateResource")
    val declaredAndesTheme =
        theme.obtainStyledAttributes(intArrayOf(com.quanerex.android.andesui.R.attr.andesForce))
            .use { it.getBoolean(0, false) }

    return if (declaredAndesTheme) {
        this
    } else {
        // Otherwise the theme is layered over this context; for example a theme with andesForce
        // false or missing gets the AndesTheme wrapper.
        ContextThemeWrapper(this, com.quanerex.android.andesui.R.style.AndesTheme)
    }
}

/**
 * The same helpers for callers that name them through ViewUtils.
 */
internal object ViewUtils {
    fun applyElevation(view: View) = view.applyElevation()

    fun setupTreeOwners(root: ViewGroup) =
        com.quanerex.android.errorhandler.v2.ui.utils.setupTreeOwners(root)

    fun wrapWithAndesTheme(context: Context): Context = context.wrapWithAndesTheme()
}
