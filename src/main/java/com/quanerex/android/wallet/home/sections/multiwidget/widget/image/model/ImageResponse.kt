/*
 * Holds the deserialized settings for one image widget: image reference, scale mode, optional
 * size, margins, accessibility text, event data and an optional percentage. The padding and margin
 * required by WidgetModel always read as null, and ImageWidgetView takes its spacing from the
 * margins field instead.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.image.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.Margins

@Model
data class ImageResponse(
    val image: String?,
    val imageMode: String?,
    val size: ImageSizeResponse?,
    val margins: Margins?,
    val accessibilityText: String?,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null
) : WidgetModel {

    override val padding: Insets?
        get() = null

    override val margin: Insets?
        get() = null

}
