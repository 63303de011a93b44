/*
 * Creates a ThumbnailBadgeView2 for credits_text_badge_action bricks and updates it from the
 * brick's live data. The bind method casts the view and, when live data exists, observes it with a
 * BrickLiveDataCallback that receives this builder and the view. Updates are delivered according
 * to the activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.ComponentBuilderData
import com.quanerex.android.credits.ui_components.components.views.ThumbnailBadgeView2
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_text_badge_action")
class TextBadgeActionBrickViewBuilder(val builder: ComponentBuilderData = ComponentBuilderData()) :
    BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // A view of any other type makes this cast throw ClassCastException.
        bindBrickView(flox, view as ThumbnailBadgeView2, brick)
    }

    private fun bindBrickView(flox: Flox, view: ThumbnailBadgeView2, brick: FloxBrick) {
        val liveData = brick.liveData
        if (liveData != null) {
            val activity = flox.activity
            liveData.observe(activity, Observer(BrickLiveDataCallback(7, flox, this, view)))
        }
    }

    /**
     * The brick is not used here, so content arrives only through the live-data callback set up in
     * bind.
     */
    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View =
        ThumbnailBadgeView2(flox.currentContext)
}
