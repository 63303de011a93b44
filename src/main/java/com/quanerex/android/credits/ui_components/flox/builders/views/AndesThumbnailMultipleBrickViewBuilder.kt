/*
 * Supplies the view for the "credits_thumbnail_multiple" ui type. Build creates a bare
 * ThumbnailMultipleView, and bind hands every live data emission to the injected
 * AndesThumbnailMultipleBuilder. Content comes only from bind, so a view that is built but never
 * bound stays empty.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.AndesThumbnailMultipleBuilder
import com.quanerex.android.credits.ui_components.components.views.ThumbnailMultipleView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_thumbnail_multiple")
internal class AndesThumbnailMultipleBrickViewBuilder(
    private val builder: AndesThumbnailMultipleBuilder = AndesThumbnailMultipleBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return ThumbnailMultipleView(flox.currentContext, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox = flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast expects the view returned by build. A null liveData adds no observer, and the
        // observer that is added follows the lifecycle of flox.activity.
        val value: ThumbnailMultipleView = view as ThumbnailMultipleView
        brick.liveData?.observe(flox.activity) { data ->
            builder.bind(value, data)
        }
    }
}
