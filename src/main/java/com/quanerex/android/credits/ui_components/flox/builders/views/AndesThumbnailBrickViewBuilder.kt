/*
 * Provides the Flox view for the "credits_thumbnail" ui type and delegates both creation and
 * binding to an injected ThumbnailBuilder2. The view is created from the current context without
 * brick data. Bind attaches an observer so each live data emission re-renders the same
 * AndesThumbnail.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailBuilder2
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_thumbnail")
internal class AndesThumbnailBrickViewBuilder(
    private val builder: ThumbnailBuilder2 = ThumbnailBuilder2()
) : BrickViewBuilder {
    override fun build(flox: Flox): View {
        return builder.build(context = flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox = flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast assumes the view came from build. When liveData is null, no observer is added
        // and the thumbnail keeps whatever build produced.
        val value: AndesThumbnail = view as AndesThumbnail
        brick.liveData?.observe(flox.activity) { data ->
            builder.bind(value, data)
        }
    }
}
