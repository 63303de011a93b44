/*
 * Creates and fills the title brick view for Flox. Both build overloads inflate the same title
 * layout with no parent, and bind then applies margins, text, accessibility, optional size and
 * optional badge from the brick's TitleData.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.title

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.cardsengagement.commons.setAccessibilityInfo
import com.quanerex.android.cardsengagement.commons.flox.setDpMargins
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.a

internal class TitleViewBuilder : a {
    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext).inflate(LayoutIds.cards_engagement_flox_wrapper_title, null)
    }

    /**
     * The brick's data is ignored, so every title gets the same inflated layout before bind runs.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Null data returns before anything is changed. Data of any other type makes the cast
        // throw ClassCastException.
        val data = brick.data as TitleData? ?: return
        // Margins are set only while an activity is available. Missing values default to 16 left
        // and right and 0 top and bottom, so margins with only top = 8 give (16, 8, 16, 0).
        flox.safeActivity?.let { it ->
            view.setDpMargins(
                it,
                data.margins?.left ?: 16,
                data.margins?.top ?: 0,
                data.margins?.right ?: 16,
                data.margins?.bottom ?: 0
            )
        }
        view.findViewById<TextView>(ViewIds.tvTitle).apply {
            text = data.text
            setAccessibilityInfo(data.accessibilityText, data.isHeading)
            // Without a size, the text size from the layout is kept.
            data.size?.let { textSize = it }
            visibility = View.VISIBLE
        }
        // The badge pill only receives its text and type here and is shown only when a badge is
        // present.
        data.badge?.let { badge ->
            with(view.findViewById<AndesBadgePill>(ViewIds.andesbadgepill)) {
                text = badge.text
                setType(badge.geAndesBadgeType())
                visibility = View.VISIBLE
            }
        }
    }

}
