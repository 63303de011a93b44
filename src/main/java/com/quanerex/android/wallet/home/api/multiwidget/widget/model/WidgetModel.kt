/*
 * Declares the common fields each widget model exposes, all nullable so any may be absent.
 */
package com.quanerex.android.wallet.home.api.multiwidget.widget.model

import com.quanerex.android.wallet.home.api.common.model.Insets

interface WidgetModel {
    val percentage: Int?
    val eventData: Map<String, Any?>?
    val margin: Insets?
    val padding: Insets?
}
