/*
 * Configures a ControlStateView from optional models: a text line, a badge drawn on the state
 * icon, alignment, padding, a link icon and a background color. An absent text or badge hides its
 * view instead of binding content. The layout, link and color settings are applied after the
 * content is bound.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.models.ControlStateHorizontalAlignment
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.views.ControlStateView

internal class ControlStateBuilder {

    var stateText: TextModel? = null
    var badge: AndesBadgeModel? = null
    var alignment: ControlStateHorizontalAlignment? = null
    var withPadding: Boolean? = null
    var linkIcon: LinkModel? = null
    var backgroundColor: String? = null

    internal fun apply(view: ControlStateView) {
        if (stateText != null) {
            // The text model's font properties are copied into a TextViewBuilder, which then
            // styles view.stateText.
            TextViewBuilder().apply {
                text = stateText!!.text
                withPadding = stateText!!.withPadding
                fontStyle = stateText!!.fontProperties.fontStyle
                fontSize = stateText!!.fontProperties.fontSize
                alignment = stateText!!.fontProperties.alignment
            }.apply(view.stateText)
        } else {
            // Keeps the text's space in the layout while hiding it
            view.stateText.visibility = View.INVISIBLE
            // With no text beside it, the icon's padding is cleared as well.
            view.stateIcon.setPadding(0, 0, 0, 0)
        }
        if (badge != null) {
            AndesBadgeBuilder().apply {
                border = badge!!.border
                text = badge!!.text
                hierarchy = badge!!.hierarchy
                modifier(badge!!.modifier)
                size = badge!!.size
                type = badge!!.type
            }.buildWith(view.stateIcon)
        } else {
            // GONE, unlike the text's INVISIBLE, removes the icon from the layout entirely.
            view.stateIcon.visibility = View.GONE
        }
        // This is called even when alignment is null, so a null value is passed through to the
        // view.
        view.setAlignment(alignment)
        if (withPadding != null) view.updateStateLayout(withPadding!!)
        if (linkIcon != null) view.setLinkIcon(linkIcon!!)
        if (backgroundColor != null) view.setBackgroundColor(backgroundColor!!)
    }
}
