/*
 * Creates and fills a thumbnail view for a Flox brick. build makes an AndesThumbnail that wraps
 * its content, or returns null when the Flox has no safeActivity. The brick overload ignores the
 * brick and delegates to build. bind casts the view back, runs the brick data through
 * AndesThumbnailMapper, and copies each field of the resulting config onto the view, so bind
 * expects a view made by build.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail

import android.view.View
import android.view.ViewGroup

import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.flox.andes_components.andes_thumbnail.AndesThumbnailMapper
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesThumbnailViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? =
        flox.safeActivity?.let {
            AndesThumbnail(context = it)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
        }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    /**
     * The cast throws if view is not an AndesThumbnail, and it also throws if the brick data is
     * some other non-null type. Null data or a missing activity leave the view with whatever
     * values it already had.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        with(view as AndesThumbnail) {
            (brick.data as AndesThumbnailBrickData?)?.let { data ->
                flox.safeActivity?.let { context ->
                    AndesThumbnailMapper.map(context, data).let { config ->
                        accentColor = config.accentColor
                        assetType = config.assetType
                        hierarchy = config.hierarchy
                        size = config.size
                        state = config.state
                        thumbnailShape = config.thumbnailShape
                        scaleType = config.scaleType
                    }
                }
            }
        }
    }
}
