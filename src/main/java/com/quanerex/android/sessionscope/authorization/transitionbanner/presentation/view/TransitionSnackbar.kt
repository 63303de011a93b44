/*
 * Bottom bar that hosts ScopeTransitionSnackbarView, passing it as both content and callback, and
 * strips the default background and padding so only the inflated content shows.
 */
package com.quanerex.android.sessionscope.authorization.transitionbanner.presentation.view

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar

internal class TransitionSnackbar(
    parent: ViewGroup,
    content: ScopeTransitionSnackbarView
) : BaseTransientBottomBar<TransitionSnackbar>(parent, content, content) {
    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.fitsSystemWindows = true
        view.setPadding(0, 0, 0, 0)
    }

    companion object
}
