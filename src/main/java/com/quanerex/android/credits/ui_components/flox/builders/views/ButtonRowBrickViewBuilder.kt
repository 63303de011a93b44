/*
 * Builds a ButtonRowView for credits_button_row bricks. On bind, it forwards every value from the
 * brick's live data to a TextButtonBuilder, which fills the row, so the row is redrawn each time
 * the data changes.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.TextButtonBuilder
import com.quanerex.android.credits.ui_components.components.views.ButtonRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_button_row")
internal class ButtonRowBrickViewBuilder(
    private val builder: TextButtonBuilder = TextButtonBuilder()
) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // bind only works on the ButtonRowView that build returns. Any other view fails this cast.
        val buttonRowView = view as ButtonRowView

        // If the brick has no live data, the row stays empty. The activity is the lifecycle owner,
        // so observing ends when it is destroyed.
        brick.liveData?.observe(
            flox.activity,
            Observer {
                builder.bind(flox, buttonRowView, it)
            }
        )
    }

    override fun build(flox: Flox) = ButtonRowView(flox.currentContext)
}
