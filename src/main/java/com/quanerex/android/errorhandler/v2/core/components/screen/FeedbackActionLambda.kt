/*
 * When invoked as a no-argument function, passes its six constructor values unchanged, in
 * constructor order, to WidgetBinder.bind.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.widget.TextView
import com.quanerex.commons.model.widgets.Widget
import com.quanerex.commons.widgets.WidgetBinder
import kotlin.jvm.internal.Ref

class FeedbackActionLambda(
    private val lowercaseText: Ref.BooleanRef,
    private val originalText: ArrayList<Any?>,
    private val disposableNotifyMeAction: Boolean,
    private val errorContext: Widget,
    val view: TextView,
    val refreshText: Widget
) : () -> Unit {

    override fun invoke() {
        WidgetBinder.bind(lowercaseText, originalText, disposableNotifyMeAction, errorContext, view, refreshText)
    }
}
