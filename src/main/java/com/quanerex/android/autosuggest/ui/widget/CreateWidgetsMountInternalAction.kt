/*
 * Packages a deferred call to applyMountedWidgets as a no-argument function, holding its five
 * arguments until invoke forwards them unchanged.
 */
package com.quanerex.android.autosuggest.ui.widget

import android.widget.TextView

import com.quanerex.android.autosuggest.data.remoteSource.dtos.widgets.Widget

import kotlin.jvm.internal.Ref

private class CreateWidgetsMountInternalAction(
    private val canApply: Ref.BooleanRef,
    private val mountedWidgets: List<MountedWidget>,
    private val applyRoundedAnnotation: Boolean,
    private val textView: TextView,
    private val baseWidgetWithStyles: Widget
) : () -> Unit {

    /**
     * canApply is a shared Ref, so changes made elsewhere before invoke are seen here.
     */
    override fun invoke() {
        applyMountedWidgets(canApply, mountedWidgets, applyRoundedAnnotation, textView, baseWidgetWithStyles)
    }
}
