/*
 * Widget response that holds the list of pill items plus background color, corner radius and icon
 * margin, implementing WidgetModel through its event data, percentage, margin and padding.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * accessibilityText and percentage have no defaults, so Kotlin callers must pass both explicitly,
 * even when the value is null.
 */
@Model
data class RotationPillResponse(
    val items: List<RotationPillItem>? = null,
    val backgroundColor: String? = null,
    val cornerRadius: Int? = null,
    val accessibilityText: String?,
    val marginIcon: Insets? = null,
    val componentId: String? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int?,
    override val margin: Insets? = null,
    override val padding: Insets? = null
) : WidgetModel
