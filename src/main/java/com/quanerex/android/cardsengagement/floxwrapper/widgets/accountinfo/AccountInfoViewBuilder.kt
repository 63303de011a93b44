/*
 * Creates and fills the account info brick for the Flox engine. build inflates the layout without
 * attaching it, and bind later fills that view from the brick's AccountInfoData. bind sets the
 * header, the optional footer title, the HTML subtitle and the item list, and wires the main
 * button and the close icon to click listeners.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.switchandes.DispatchingClickListener
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.model.AccountInfoData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import androidx.core.text.HtmlCompat

class AccountInfoViewBuilder : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // If the extracted data is null, bind returns early and the view stays as inflated.
        val data = u.h(view, "view", brick, "brick") as AccountInfoData? ?: return

        view.findViewById<TextView>(ViewIds.tvHeaderTitle).text = data.headerTitle
        // The footer title is made visible only when a title exists; otherwise its visibility is
        // left as the layout set it.
        data.title?.let {
            val tvTitle = view.findViewById<TextView>(ViewIds.tvFooterTitle)
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = it
        }
        // Flag 0 is the legacy HTML mode, so tags in the subtitle render as styled text.
        view.findViewById<TextView>(ViewIds.tvSubtitle).text =
            HtmlCompat.fromHtml(data.subtitle, 0)

        view.findViewById<Button>(ViewIds.btAccountInfo).run {
            text = data.button.label
            // Action id 0 makes a click perform the button's event on this flox.
            setOnClickListener(AccountInfoClickListener(flox, data, 0))
        }

        view.findViewById<RecyclerView>(ViewIds.rvAccountInfoItems).adapter =
            AccountInfoAdapter(data.items)

        view.findViewById<ImageView>(ViewIds.ivClose)
            .setOnClickListener(DispatchingClickListener(flox, 19))
    }

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext).inflate(
            LayoutIds.cards_engagement_flox_wrapper_account_info_layout,
            null
        )
    }

    /**
     * The brick is ignored, so every brick gets the same inflated layout.
     */
    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}
