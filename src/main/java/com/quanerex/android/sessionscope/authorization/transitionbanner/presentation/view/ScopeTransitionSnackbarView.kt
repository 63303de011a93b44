/*
 * Banner content view: a ConstraintLayout that inflates its inner layout into itself and stops
 * clipping to padding. Its snackbar content callbacks do nothing.
 */
package com.quanerex.android.sessionscope.authorization.transitionbanner.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.quanerex.android.sessionscope.authorization.R

internal class ScopeTransitionSnackbarView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {
    init {
        inflate(context, R.layout.sa_scope_transition_snackbar_content, this)
        clipToPadding = false
    }

    // No-op, so the content does not animate apart from the banner.
    override fun animateContentIn(delay: Int, duration: Int) = Unit

    override fun animateContentOut(delay: Int, duration: Int) = Unit
}
