/*
 * Describes a subproducts widget with left and right columns, a link, an icon and accessibility
 * text, plus the shared WidgetModel fields. Every field is optional and defaults to null.
 */
package com.quanerex.android.multiwidget.widgets.subproducts.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class SubproductsResponse(
    val columnLeft: SubproductColumn? = null,
    val columnRight: SubproductColumn? = null,
    val link: String? = null,
    val icon: String? = null,
    val accessibilityText: String? = null,
    val hidden: SubproductsResponse? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
    override val margin: Insets? = null,
    override val padding: Insets? = null
) : WidgetModel
