/*
 * Holds the serialized data for a banner widget: background color, styled title, image and size,
 * footer, link, component id and event data.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class FtuBannerResponse(
    val backgroundColor: String? = null,
    val title: HomeAndesText? = null,
    val image: String? = null,
    val imageSize: ImageSizeResponse? = null,
    val footer: FtuFooterResponse? = null,
    val link: String? = null,
    val componentId: String? = null,
    val hidden: FtuBannerResponse? = null,
    val eventData: Map<String, Any>?,
    override val percentage: Int?
) : WidgetModel {
    /**
     * Padding and margin are always null, so this widget never takes insets from the response.
     */
    override val padding: Insets?
        get() = null
    override val margin: Insets?
        get() = null
}
