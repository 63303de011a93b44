/*
 * Supplies the view for the "credits_button_bomb_animation" Flox brick. Both build overloads
 * create a bare AcqBombButton and ignore the brick. Bind tags the button with the brick id and
 * observes the brick's live data for the activity's lifecycle, passing each emitted value to the
 * AcquisitionBuilder to render the button.
 */
package com.quanerex.android.credit_card.acquisition.builders

import android.view.View
import com.quanerex.android.credit_card.acquisition.views.AcqBombButton
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_button_bomb_animation")
class AcqButtonBombAnimationBrickViewBuilder(val builder: AcquisitionBuilder = AcquisitionBuilder()) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return AcqBombButton(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val acqButton = view as AcqBombButton
        acqButton.tag = brick.id

        // A brick without live data gets no observer, so the builder is never called for its
        // button.
        brick.liveData?.observe(flox.activity, AcqButtonBombObserver {
            builder.buildButtonBombAnimationBrick(flox, acqButton, it)
        })
    }
}
