package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardstatus

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.perf.config.u
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Creates the card status brick's view (build method) and binds the brick data to it (bind method)
 */
class CardStatusViewBuilder : BrickViewBuilder {

    /**
     * Here we receive the brick, which contains all brick data; the view, to be bound with brick data, and the Flox object
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // A null result leaves the view unbound. A non-null value of another type throws
        // ClassCastException.
        val data = u.h(view, "view", brick, "brick") as CardStatusData? ?: return

        ViewUtils.loadOnDemandIcon(view.findViewById<ImageView>(ViewIds.ivMainImage), data.icon, null)
        view.findViewById<TextView>(ViewIds.tvTitle).text = data.title
        view.findViewById<TextView>(ViewIds.tvText).text = data.text
        view.findViewById<TextView>(ViewIds.btPrimary).apply {
            text = data.button.label
            // The listener is given the whole data object rather than only button.event.
            setOnClickListener(AccountInfoClickListener(flox, data, 5))
        }
    }

    /**
     * Delegates to build(flox); the brick is not used.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    /**
     * Inflates the view that will be displayed by Flox.
     */
    override fun build(flox: Flox): View {
        // The view is returned with no parent. bind fills its fields later.
        return u.d(flox, "flox")
            .inflate(LayoutIds.cards_engagement_flox_wrapper_card_status_layout, null)
    }
}
