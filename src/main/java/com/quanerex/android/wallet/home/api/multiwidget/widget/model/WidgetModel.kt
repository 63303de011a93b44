/*
 * Widget model contract; WidgetView uses percentage as its LinearLayout weight.
 */
package com.quanerex.android.wallet.home.api.multiwidget.widget.model

interface WidgetModel {
    val percentage: Int?
}
