package com.quanerex.commons.widgets

import android.widget.TextView
import com.quanerex.commons.model.widgets.Widget
import kotlin.jvm.internal.Ref

/**
 * This class wraps the logic related with DynamicWidget internal mount step.
 *
 * @param canApply flag passed to [mountInternal] that tells whether styles are still applied.
 * @param customWidgets list of custom widgets passed to [mountInternal].
 * @param applyRoundedAnnotation flag passed to [mountInternal].
 * @param baseWidget current widget metadata.
 * @param textView target [TextView].
 * @param baseWidgetWithStyles widget carrying the styles to apply.
 */
internal class DynamicWidgetsMountInternal(
    private val canApply: Ref.BooleanRef,
    private val customWidgets: List<CustomWidget>,
    private val applyRoundedAnnotation: Boolean,
    private val baseWidget: Widget,
    private val textView: TextView,
    private val baseWidgetWithStyles: Widget,
) : () -> Unit {

    override fun invoke() {
        mountInternal(
            canApply = canApply,
            customWidgets = customWidgets,
            applyRoundedAnnotation = applyRoundedAnnotation,
            baseWidget = baseWidget,
            textView = textView,
            newBaseWidgetWithStyles = baseWidgetWithStyles,
        )
    }
}
