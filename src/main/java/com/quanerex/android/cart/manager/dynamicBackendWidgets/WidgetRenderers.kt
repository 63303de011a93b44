/*
 * Builds a TextView's content from backend widgets in two steps. addRenderer maps one widget to a
 * renderer by its type id and appends it to a shared list; applyToView joins every renderer's
 * spannable and sets the result on the view. Each renderer gets a refresh that reruns applyToView
 * with the same list, flag and view, so a late image load redraws the whole text. applyToView does
 * nothing until the shared initialized flag is set, which lets callers add all renderers before
 * the first draw.
 */
package com.quanerex.android.cart.manager.dynamicBackendWidgets

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.Widget
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.WidgetType
import kotlin.jvm.internal.Ref

abstract class WidgetRenderers {

    companion object {

        fun addRenderer(
            context: Context,
            widget: Widget,
            initialized: Ref.BooleanRef,
            widgetRendererList: ArrayList<BaseWidgetRenderer>,
            doRoundedCorners: Boolean,
            view: TextView,
            parentWidget: Widget?,
            start: Int?,
            stop: Int?,
        ) {
            // Only parentWidget is rendered, and without it nothing is added to the list.
            if(parentWidget == null) {
                return
            }

            var renderer: BaseWidgetRenderer? = null
            var widgetToRender: Widget? = parentWidget

            // When start is given, the parent is copied with a slice of widget's text that runs
            // from start to stop, or to the end if stop is null. For example, "Hello" with start 1
            // and stop null gives "ello".
            start?.let {
                widgetToRender = parentWidget.withNewText(
                    widget.text?.substring(start, stop ?: widget.text?.length ?: 0)
                )
            }

            // The refresh holds the list itself, not a copy, so renderers added after this one are
            // also drawn when it runs.
            @Suppress("UNCHECKED_CAST")
            val refresh = WidgetAction(
                initialized,
                widgetRendererList,
                doRoundedCorners,
                view,
                0
            ) as () -> Unit

            widgetToRender?.let {
                // A blank or unknown type id gives null, so no renderer is created and the widget
                // is skipped.
                val widgetTypeEnum : WidgetType? = widgetToRender!!.type?.let { type ->
                    if(type.isNullOrBlank()) {
                        null
                    } else {
                        WidgetType.values().find { type2 ->
                            type2.id == type
                        }
                    }
                }
                when (widgetTypeEnum) {
                    WidgetType.TEXT,
                    WidgetType.TEXT_BOLD ->
                        renderer = TextWidgetRenderer(context, refresh, widgetToRender!!)

                    WidgetType.IMAGE,
                    WidgetType.IMAGE_EXTERNAL ->
                        renderer = ImageWidgetRenderer(context, refresh, widgetToRender!!)

                    WidgetType.TEXT_IMAGE,
                    WidgetType.TEXT_IMAGE_EXTERNAL,
                    WidgetType.IMAGE_HEIGHT ->
                        renderer = SpacerWidgetRenderer(context, refresh, widgetToRender!!)

                    else -> {
                    }
                }
            }

            renderer?.let { widgetRendererList.add(it) }
        }

        fun applyToView(initialized: Ref.BooleanRef, widgetRendererList: ArrayList<BaseWidgetRenderer>, doRoundedCorners: Boolean ,view: TextView) {
            if(!initialized.element) {
                return
            }
            val spannableBuilder = SpannableStringBuilder("")

            widgetRendererList.forEachIndexed { index, widgetRenderer ->
                val previousRender = if(index > 0) widgetRendererList[index-1] else null
                // Each renderer is given the renderer after it, or null if it is last.
                val nextRender = if(index < widgetRendererList.size-1) widgetRendererList[index+1] else null

                widgetRenderer.buildSpannable(nextRender)?.let {
                    spannableBuilder.append(it)
                }
            }

            if(doRoundedCorners) {
                // The rounded annotation is set after all appends so that its range covers the
                // whole built text.
                spannableBuilder.setSpan(
                    Annotation("span", "rounded"),
                    0,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            view.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
        }
    }
}
