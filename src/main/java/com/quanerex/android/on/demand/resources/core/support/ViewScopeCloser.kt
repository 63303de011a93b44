package com.quanerex.android.on.demand.resources.core.support

import android.view.View

/**
 * Keeps the view and its scope together so the pair can be released through a plain no-argument
 * call.
 */
internal class ViewScopeCloser(private val view: View, private val scope: CloseableViewScope) : () -> Unit {

    // Detaches the scope from the view, then closes it.
    override fun invoke() {
        ViewScopeStore.setScope(view, null)
        scope.close()
    }
}
