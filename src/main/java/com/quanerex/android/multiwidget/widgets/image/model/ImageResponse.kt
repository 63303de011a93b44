/*
 * Holds the data for one image widget: the image string, scale mode, size, margins, accessibility
 * text and event data, with an optional percentage that makes the view fill its parent.
 */
package com.quanerex.android.multiwidget.widgets.image.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.text.model.Margins
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class ImageResponse(
    val image: String?,
    val imageMode: String?,
    val size: ImageSizeResponse?,
    val margins: Margins?,
    val accessibilityText: String?,
    override val eventData: Map<String, Any?>?,
    override val percentage: Int? = null
) : WidgetModel {
    /**
     * Margin and padding are always null; the view applies the separate margins field itself.
     */
    override val margin: Insets?
        get() = null
    override val padding: Insets?
        get() = null
}
