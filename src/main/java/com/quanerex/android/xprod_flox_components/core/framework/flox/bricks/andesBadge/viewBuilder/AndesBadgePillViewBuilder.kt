/*
 * Creates and fills the badge pill view for bricks of AndesBadgePillData.UI_TYPE. build makes an
 * empty wrap-content pill; configure applies the base data first, then the values
 * AndesBadgePillConfigurator derives from context and data.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.viewBuilder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.applyBaseData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.config.AndesBadgePillConfigurator
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesBadge.data.AndesBadgePillData
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType

@FloxBrickType(uiType = AndesBadgePillData.UI_TYPE)
class AndesBadgePillViewBuilder : BrickViewBuilder<AndesBadgePill, AndesBadgePillData> {

    /**
     * Both axes wrap content so the pill sizes to whatever configure later puts in it.
     */
    override fun build(flox: Flox): View = AndesBadgePill(flox.currentContext, null).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun configure(
        flox: Flox,
        view: AndesBadgePill,
        data: AndesBadgePillData
    ) {
        flox.applyBaseData(view, data)
        // Text, type, size, border, hierarchy and icon come from the config, not raw data, so the
        // configurator decides their final values.
        AndesBadgePillConfigurator.createConfig(flox.currentContext, data).run {
            view.setText(this.text)
            view.setPillType(this.type)
            view.setPillSize(this.size)
            view.setPillBorder(this.border)
            view.setPillHierarchy(this.hierarchy)
            // Read straight from data; when null the setter is skipped and the view keeps its
            // current text style.
            data.textStyleDefault?.let { view.setTextStyleDefault(it) }
            view.setPillIcon(this.icon)
        }
    }
}
