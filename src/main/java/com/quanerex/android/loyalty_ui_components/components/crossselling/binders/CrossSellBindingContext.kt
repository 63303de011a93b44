/*
 * Pairs an Android context with a cross-sell widget model in one holder with two read-only
 * properties.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.binders

import android.content.Context
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel

internal class CrossSellBindingContext(
    val context: Context,
    val model: LoyaltyCrossSellWidgetModel,
)
