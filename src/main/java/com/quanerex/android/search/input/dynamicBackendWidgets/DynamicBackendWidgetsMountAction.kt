/*
 * Deferred action that calls the package-level applyMountedWidget with the captured text view,
 * base widget, mounted widget list, rounding flag and canApply flag.
 */
package com.quanerex.android.search.input.dynamicBackendWidgets

import android.widget.TextView

import com.quanerex.android.search.input.model.dynamicBackendWidgets.Widget

import kotlin.jvm.internal.Ref

internal class DynamicBackendWidgetsMountAction(
    private val canApply: Ref.BooleanRef,
    private val mountedWidgets: List<MountedWidget>,
    private val applyRoundedAnnotation: Boolean,
    private val baseWidget: Widget,
    private val textView: TextView?,
) : () -> Unit {
    /**
     * canApply is passed on as the same Ref.BooleanRef, so any write to its element is seen by
     * whoever built this action.
     */
    override fun invoke() {
        applyMountedWidget(
            textView = textView,
            applyRoundedAnnotation = applyRoundedAnnotation,
            baseWidget = baseWidget,
            canApply = canApply,
            mountedWidgets = mountedWidgets,
        )
    }
}
