/*
 * Builds one AndesTooltip from a Component and anchors it to a given view. The component's styles
 * choose the tooltip style, location, size and dismissability, and any missing entry falls back to
 * a fixed default. Title and description texts go through PesosTextFormatter, and the tooltip is
 * built once at construction, so show() only displays it.
 */
package com.mercadopago.android.prepaid.common.ui

import android.content.Context
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.z0
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.util.PesosTextFormatter

class TooltipView2 constructor(
    context: Context,
    private val targetView: View,
    component: Component,
) : Displayable {

    /**
     * Fallbacks used when the component has no styles or lacks the specific entry.
     */
    companion object TooltipDefaults {
        val DEFAULT_STYLE = AndesTooltipStyle.LIGHT
        val DEFAULT_LOCATION = AndesTooltipLocation.TOP
        val DEFAULT_SIZE = AndesTooltipSize.DYNAMIC
    }

    private val tooltip = AndesTooltip(
        context = context,
        andesTooltipStyle = component.styles?.andesTooltipStyle?.style ?: DEFAULT_STYLE,
        title = PesosTextFormatter.formatPesosForSite(z0.d(component, "title")),
        description = PesosTextFormatter.formatPesosForSite(z0.d(component, "description")) ?: "",
        isDismissable = component.styles?.andesIsDismissable ?: false,
        location = component.styles?.andesTooltipLocation?.location ?: DEFAULT_LOCATION,
        size = component.styles?.andesTooltipSize?.size ?: DEFAULT_SIZE,
    )

    override fun show() {
        tooltip.u(targetView)
    }
}
