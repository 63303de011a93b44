/*
 * Creates and styles the separator brick for the Flox engine. The build methods inflate the
 * separator layout and give it match-parent LinearLayout params without reading the brick. bind
 * then reads the brick's SeparatorData to set the separator's background color, thickness and
 * orientation. When data is missing, bind uses the "GRAY" color, "MINUSCULE" thickness and the
 * factory's default orientation. bind depends on the view already having layout params, which
 * build supplies.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.viewBuilder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.FloxLayoutIds
import com.quanerex.android.xprod_flox_components.core.databinding.SeparatorBinding
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.config.SeparatorConfigFactory
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.config.SeparatorConfiguration
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.data.SeparatorData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.Dimension2
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxColor
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.Orientation

@FloxBrickType(uiType = SeparatorData.UI_TYPE)
class SeparatorViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        super.bind(flox, view, brick)
        val binding = SeparatorBinding.bind(view)
        val context = flox.safeActivity as Context
        // Brick data may be null, in which case every value below takes its default.
        val data = brick.data as SeparatorData?

        val colorFromData = if (data != null && data.color != null) {
            FloxColor.resolveColor(context, data.color)
        } else {
            FloxColor.resolveColor(context, "GRAY")
        }

        val thickness: Dimension2 = Dimension2(data?.thickness ?: "MINUSCULE")
        val orientationFromData: String? = data?.orientation
        val separatorOrientation: Orientation? =
            Orientation.values().find { it.value.equals(orientationFromData, ignoreCase = true) }
        val orientation: Orientation = separatorOrientation ?: SeparatorConfigFactory.defaultOrientation
        // The thickness spans the cross axis and falls back to 1 when it can't be resolved
        val sizeParams = when (orientation) {
            Orientation.HORIZONTAL -> SeparatorConfigFactory.SeparatorSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                thickness.toPixels(context) ?: 1
            )
            Orientation.VERTICAL -> SeparatorConfigFactory.SeparatorSize(
                thickness.toPixels(context) ?: 1,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val buildConfiguration = SeparatorConfiguration(colorFromData, sizeParams)
        binding.separatorView.setBackgroundColor(buildConfiguration.color)
        // This casts the existing params rather than creating new ones, so any other LinearLayout
        // fields set in build are kept.
        binding.separatorView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = buildConfiguration.params.width
            height = buildConfiguration.params.height
        }
    }

    /**
     * The view is inflated with no parent, so the layout's root params are not applied, which is
     * why they are set explicitly here.
     */
    override fun build(flox: Flox): View {
        return LayoutInflater.from(requireNotNull(flox.currentContext)).inflate(
            FloxLayoutIds.xprod_flox_components_core_separator,
            null
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * The brick is ignored; all styling from brick data happens in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
}
