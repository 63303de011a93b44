/*
 * Holds a button widget's text, link and display settings as a WidgetModel. Every property has a
 * default, so an instance built with no arguments has null strings and isEnabled true.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.button_full.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
public data class ButtonFullResponse(
    public val text: String? = null,
    public val link: String? = null,
    public val hierarchy: String? = null,
    public val size: String? = null,
    public val isEnabled: Boolean = true,
    public val alignment: String? = null,
    public override val eventData: Map<String, Any?>? = null,
    public override val percentage: Int? = null,
) : WidgetModel {
    /**
     * Margin and padding are always null and are not constructor parameters.
     */
    public override val margin: Insets?
        get() = null
    public override val padding: Insets?
        get() = null
}
