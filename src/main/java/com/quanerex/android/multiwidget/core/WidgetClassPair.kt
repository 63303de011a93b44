/*
 * Pairs the model class, which Gson parses, with the view class, which WidgetFactory constructs
 * reflectively, for one widget type.
 */
package com.quanerex.android.multiwidget.core

import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView

class WidgetClassPair(
    val widgetModel: Class<out WidgetModel>,
    val widgetView: Class<out WidgetView<*>>,
)
