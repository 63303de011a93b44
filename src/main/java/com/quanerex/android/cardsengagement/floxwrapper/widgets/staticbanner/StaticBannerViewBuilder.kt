/*
 * Inflates the static banner layout and fills it from a StaticBannerData brick. Text and label are
 * set directly, an optional color tints both the label and a chevron icon, and taps on the whole
 * banner go to an AccountInfoClickListener built with the flox and the banner data.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.staticbanner

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.cardsengagement.floxwrapper.FloxWrapperDrawables
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class StaticBannerViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        // The layout is inflated with no parent, so the root's layout params are not applied here.
        // The brick-taking build ignores the brick and returns this same view.
        return LayoutInflater.from(flox.currentContext)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_static_banner, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val data = brick.data as StaticBannerData? ?: return

        view.findViewById<TextView>(ViewIds.tvStaticBannerText).text = data.text
        val tvStaticBannerLabel = view.findViewById<TextView>(ViewIds.tvStaticBannerLabel)
        val chevronStaticBanner = view.findViewById<ImageView>(ViewIds.chevronStaticBanner)

        tvStaticBannerLabel.text = data.label
        // A string such as "#3483FA" goes through Color.parseColor, which throws on text it cannot
        // parse. With no color, the label and chevron keep the layout's defaults.
        data.labelColor?.let {
            tvStaticBannerLabel.setTextColor(Color.parseColor(it))
            val chevron = ContextCompat.getDrawable(view.context, FloxWrapperDrawables.cards_engagement_flox_wrapper_chevron)
            // The chevron is tinted with the label's color and replaces the image only when the
            // drawable loads.
            if (chevron != null) {
                chevron.setTint(Color.parseColor(it))
                chevronStaticBanner.setImageDrawable(chevron)
            }
        }
        view.setOnClickListener(AccountInfoClickListener(flox, data, 16))
    }
}
