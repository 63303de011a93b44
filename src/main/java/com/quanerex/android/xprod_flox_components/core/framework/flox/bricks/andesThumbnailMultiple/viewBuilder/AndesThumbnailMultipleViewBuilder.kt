/*
 * Builds and fills the multiple-thumbnail view for bricks of ui type "xprodfe_thumbnail_multiple".
 * build creates the view from the flox's current context. applyData first hands the cast data to
 * the shared brick helper, then turns type, size, shape, overflow and items into a configuration
 * that it sets on the view. updateView and attachEvents pass the work, with this builder, to the
 * same helper.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.viewBuilder

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.core.utils.ThumbnailUtils
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.AndesThumbnailMultipleBrickHelper
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.config.AndesThumbnailMultipleConfiguration
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.config.AndesThumbnailMultipleDefaults
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.data.AndesThumbnailMultipleData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType

@FloxBrickType(uiType = "xprodfe_thumbnail_multiple")
class AndesThumbnailMultipleViewBuilder : BrickViewBuilder {
    override fun updateView(flox: Flox,
                            view: View, newData: Any?, oldData: Any?) {
        // These casts assume the view and data were made for this brick; any other type throws a
        // ClassCastException.
        val thumbnailMultiple = view as AndesThumbnailMultiple
        // A null newData fails this non-null cast, while oldData may be null.
        val data = newData as AndesThumbnailMultipleData
        val oldDataParsed = oldData as AndesThumbnailMultipleData?
        AndesThumbnailMultipleBrickHelper.updateView(this, flox, thumbnailMultiple, data)
    }

    override fun build(flox: Flox): View {
        // Throws IllegalArgumentException when the flox has no current context.
        return AndesThumbnailMultiple(requireNotNull(flox.currentContext), null)
    }

    override fun applyData(flox: Flox, view: View, data: Any?) {
        val thumbnailMultiple: AndesThumbnailMultiple = view as AndesThumbnailMultiple
        val thumbData: AndesThumbnailMultipleData = data as AndesThumbnailMultipleData
        // The helper runs before the values below are set, so for any property both touch, the
        // values set here win.
        AndesThumbnailMultipleBrickHelper.applyData(flox, thumbnailMultiple, thumbData)

        val context: Context = requireNotNull(flox.currentContext)

        val config = with(thumbData) {
            val type = ThumbnailUtils.createMultipleType(type, size)
            // Any shape other than circle or square falls back to the default one
            val shape = when (shape?.lowercase()) {
                "circle" -> AndesThumbnailShape.Circle
                "square" -> AndesThumbnailShape.Square
                else -> AndesThumbnailMultipleDefaults.defaultShape
            }
            // A null overflow becomes 0, so no overflow count is requested.
            val overflow = overflow?.toInt() ?: 0
            val thumbnailItems = ThumbnailUtils.buildThumbnailItems(context, items)
            AndesThumbnailMultipleConfiguration(type, shape, overflow, thumbnailItems)
        }

        // The view gets its values from the configuration in a fixed order: type, shape, overflow,
        // then items.
        with(thumbnailMultiple) {
            type = config.type
            setShape(config.shape)
            setOverflow(config.overflow)
            setItems(config.items)
        }
    }

    override fun attachEvents(flox: Flox?, view: View, data: Any?) {
        AndesThumbnailMultipleBrickHelper.attachEvents(this, flox, view as AndesThumbnailMultiple, data as AndesThumbnailMultipleData)
    }

    /**
     * The brick is ignored, so every brick gets the same new view as build(flox).
     */
    override fun build(flox: Flox, brick: FloxBrick<*>?): View {
        return build(flox)
    }
}
