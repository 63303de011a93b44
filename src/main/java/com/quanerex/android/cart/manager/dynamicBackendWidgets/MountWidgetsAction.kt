/*
 * Packages a deferred call as a no-argument function, so that invoking it passes the stored flag,
 * widget list, rounded-annotation switch and text view to a.c.
 */
package com.quanerex.android.cart.manager.dynamicBackendWidgets

import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class MountWidgetsAction(
    private val canApply: Ref.BooleanRef,
    private val mountedWidgets: List<h>,
    private val applyRoundedAnnotation: Boolean,
    private val textView: TextView
) : () -> Unit {

    override fun invoke() {
        a.c(canApply, mountedWidgets, applyRoundedAnnotation, textView)
    }
}
