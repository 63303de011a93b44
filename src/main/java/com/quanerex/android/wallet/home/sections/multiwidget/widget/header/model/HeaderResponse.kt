/*
 * Header widget payload that combines a title, an icon resource name, a badge and a button with
 * the event data and percentage that WidgetModel requires; every field is nullable and defaults to
 * null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class HeaderResponse(
    val button: Button? = null,
    val badge: BadgeHeader? = null,
    val icon: String? = null,
    val title: Title? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null
) : WidgetModel {
    /**
     * Padding and margin are both fixed at null, whatever the payload holds.
     */
    override val padding: Insets?
        get() = null

    override val margin: Insets?
        get() = null
}
