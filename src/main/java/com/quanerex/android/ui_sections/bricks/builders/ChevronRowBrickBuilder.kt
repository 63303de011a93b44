/*
 * Inflates an orders action row and binds its title, click events and a badge text slot from
 * ChevronRowBrickData. bind looks up the badge view into a field, then runs bindBadge and then
 * bindSubtitle, and both write to the same badge text view, so a subtitle overrides the badge's
 * text, color and alignment. Badge visibility comes from stored nav settings keyed by the badge
 * id.
 */
package com.quanerex.android.ui_sections.bricks.builders

import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.graphics.Color
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui_sections.DrawableResources
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.LayoutResources
import com.quanerex.android.ui_sections.bricks.models.ChevronRowBrickData
import com.quanerex.android.ui_sections.bricks.models.OrdersBadge
import com.quanerex.android.ui_sections.bricks.views.BadgeView
import com.quanerex.android.ui_sections.utils.getNavSettings

internal class ChevronRowBrickBuilder : BrickViewBuilder {

    /**
     * Holds the badge view of the most recently bound row; the click listener and both helper
     * methods read it from this field rather than from their own view argument.
     */
    private var badgeView: BadgeView? = null

    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.safeActivity).inflate(LayoutResources.ui_sections_sc_orders_secondary_action_row, null, false)

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val data = brick.data as ChevronRowBrickData? ?: return
        badgeView = view.findViewById(IdResources.badge)
        val textView = view.findViewById<TextView>(IdResources.sc_orders_secondary_action_row_text)
        textView.text = data.title?.text
        view.setOnClickListener {
            badgeView?.visibility = View.GONE
            flox.performEvents(data.title?.events)
        }
        bindBadge(view, data.badge)
        bindSubtitle(data.subtitle)
    }

    private fun bindBadge(view: View, badge: OrdersBadge?) {
        // Nothing runs when the badge or its id is null, so the badge view keeps whatever
        // visibility the layout or an earlier bind left on it.
        badge?.id?.let {
            // A badge without a stored setting is shown.
            badgeView?.visibility = if (
                if (view.context.getNavSettings().contains(it)) view.context.getNavSettings().getBoolean(it, false) else true
            ) View.VISIBLE else View.GONE
            // Example: a stored false for the id hides the badge view, yet the text view below is
            // still filled and set visible inside it.
            badgeView?.let { badgeView ->
                badge ?: run {
                    badgeView.visibility = View.GONE
                    return
                }
                badgeView.textView?.apply {
                    visibility = View.GONE
                    setBackgroundResource(DrawableResources.ui_sections_ui_sections_badge_bg)
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which stops the rest of this bind.
                    background.setColorFilter(Color.parseColor(badge.backgroundColor), PorterDuff.Mode.SRC_ATOP)
                    text = badge.text?.uppercase() ?: ""
                    gravity = Gravity.CENTER
                    badge.textColor?.let {
                        setTextColor(Color.parseColor(it))
                    }
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun bindSubtitle(subtitle: OrdersBadge?) {
        // Runs after bindBadge, so a present subtitle forces the badge view visible even when the
        // nav setting hid it, and replaces the badge text with dimmed, end-aligned subtitle text;
        // the badge background set earlier stays in place.
        subtitle?.let { subtitle ->
            badgeView?.visibility = View.VISIBLE
            badgeView?.textView?.apply {
                visibility = View.GONE
                text = subtitle.text
                subtitle.textColor?.let { setTextColor(Color.parseColor(it)) }
                alpha = 0.45f
                gravity = Gravity.END
                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val placeholder = 0
    }
}
