/*
 * Describes a text widget as a WidgetModel: a Message plus margins, an alignment that defaults to
 * "start", a badge and its position, a print flag, and a nested hidden TextResponse of the same
 * shape.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
public class TextResponse(
    val message: Message? = null,
    val hidden: TextResponse? = null,
    val accessibilityText: String? = null,
    val margins: MarginsV2? = null,
    val alignment: String? = "start",
    val badge: Badge? = null,
    val badgePosition: BadgePosition? = null,
    val isPrintable: Boolean? = false,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null
) : WidgetModel {
    /**
     * Both WidgetModel insets always return null, whatever the JSON holds, so margins is the only
     * spacing this class stores.
     */
    override val margin: Insets?
        get() = null
    override val padding: Insets?
        get() = null
}
