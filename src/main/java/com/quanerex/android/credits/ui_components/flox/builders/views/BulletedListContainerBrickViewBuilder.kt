/*
 * Connects a BulletedListView to a "credits_bulleted_list_container" brick through two hooks: a
 * BrickEventHandler that observes the brick's live data, and a BrickReloadDispatcher set as the
 * brick's reload listener. bind only casts the view and delegates to bindContainer, which can also
 * be called directly with an already typed view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.BrickReloadDispatcher
import com.quanerex.android.credits.ui_components.components.builders.BulletListBuilder
import com.quanerex.android.credits.ui_components.components.views.BulletedListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The builder for a Bulleted List Container component in a brick.
 *
 * @param builder The builder for a bulleted list container, by default a new instance.
 */
@FloxUiType(uiType = "credits_bulleted_list_container") class BulletedListContainerBrickViewBuilder(
    private val builder: BulletListBuilder = BulletListBuilder())
    : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
    override fun build(flox: Flox): View = BulletedListView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) =
        bindContainer(flox, view as BulletedListView, brick)

    fun bindContainer(flox: Flox, view: BulletedListView, brick: FloxBrick<*>) {
        // Observation follows the lifecycle of flox.activity and is skipped when liveData is null.
        // The reload listener below is set either way and replaces any earlier listener on the
        // brick.
        brick.liveData?.observe(flox.activity, Observer(BrickEventHandler(20, this, brick, view, flox)))
        brick.reloadListener = BrickReloadDispatcher(this, flox, view, 6)
    }
}
