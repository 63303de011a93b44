/*
 * Returns the view that serves as this implementer's tagged view.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.view.View

interface TaggeableView {
    fun getViewTagged(): View
}
