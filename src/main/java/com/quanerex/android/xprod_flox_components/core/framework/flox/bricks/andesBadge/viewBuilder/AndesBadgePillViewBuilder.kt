/*
 * Builds an AndesBadgePill view for bricks of the AndesBadgePillData UI type and fills it from
 * that data. The build methods create an empty pill that wraps its content, and applyData is later
 * given that same view together with its data.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.viewBuilder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.applyBaseData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.config.AndesBadgePillConfigurator
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.data.AndesBadgePillData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType

@FloxBrickType(uiType = AndesBadgePillData.UI_TYPE)
class AndesBadgePillViewBuilder : BrickViewBuilder {

    /**
     * requireNotNull throws IllegalArgumentException if the Flox has no current context.
     */
    override fun build(flox: Flox): View = AndesBadgePill(requireNotNull(flox.currentContext), null).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The brick is ignored, so every pill starts out identical and only applyData makes it differ.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun applyData(flox: Flox, view: View, data: Any?) {
        // Throws ClassCastException if the view or data is of another brick.
        val view = view as AndesBadgePill
        val data = data as AndesBadgePillData
        // Base brick data is applied before the pill-specific setters below.
        flox.applyBaseData(view, data)
        // The configurator turns the context and data into the text, type, size, border, hierarchy
        // and icon applied here.
        AndesBadgePillConfigurator.createConfig(view.context, data).run {
            view.setText(this.text)
            view.setPillType(this.type)
            view.setPillSize(this.size)
            view.setPillBorder(this.border)
            view.setPillHierarchy(this.hierarchy)
            // A null default text style leaves the view's current style unchanged.
            data.textStyleDefault?.let { view.setTextStyleDefault(it) }
            view.setPillIcon(this.icon)
        }
    }
}
