/*
 * Packages one call to WidgetMounter.mountInternal as a no-argument function object. The six
 * arguments are captured at construction and passed through unchanged, in the same order, on every
 * invoke.
 */
package com.quanerex.commons.widgets

import android.widget.TextView
import com.quanerex.commons.model.widgets.Widget
import kotlin.jvm.internal.Ref

/**
 * canApply is a mutable Ref.BooleanRef box, so a change to its element is seen by both the holder
 * and the mounter.
 */
internal class MountInternal(private val canApply: Ref.BooleanRef,
                             private val customWidgets: List<CustomWidget>,
                             private val applyRoundedAnnotation: Boolean,
                             private val baseWidget: Widget,
                             private val textView: TextView,
                             private val baseWidgetWithStyles: Widget) : () -> Unit {
  /**
   * Each call repeats the mount with the same captured references; no result is stored.
   */
  override fun invoke() {
    WidgetMounter.mountInternal(canApply, customWidgets, applyRoundedAnnotation, baseWidget, textView, baseWidgetWithStyles)
  }
}
