/*
 * Creates and fills an AndesThumbnailMultiple view for a Flox brick. Both build paths create the
 * view only when an activity is available. Bind maps the brick data to set the view's type, then
 * observes the brick's live data so later updates reset it.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple

import android.view.View

import androidx.lifecycle.Observer

import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesThumbnailMultipleViewBuilder : BrickViewBuilder {
    /**
     * Returns null when there is no activity, so no view is created.
     */
    override fun build(flox: Flox): View? =
        flox.safeActivity?.let { context ->
            AndesThumbnailMultiple(context = context)
        }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The unchecked cast throws if a different view is passed; missing data or activity leaves
        // the view unchanged.
        with(view as AndesThumbnailMultiple) {
            (brick.data as AndesThumbnailMultipleBrickData?)?.let { data ->
                flox.safeActivity?.let { context ->
                    AndesThumbnailMultipleMapper.map(context, data).let { config ->
                        type = config.type
                        // The activity is the lifecycle owner, so updates stop with it; updates of
                        // any other data type are ignored.
                        brick.liveData?.observe(
                            context,
                            Observer<Any?> { updatedData ->
                                (updatedData as? AndesThumbnailMultipleBrickData)?.let {
                                    type = AndesThumbnailMultipleMapper.map(context, it).type
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
