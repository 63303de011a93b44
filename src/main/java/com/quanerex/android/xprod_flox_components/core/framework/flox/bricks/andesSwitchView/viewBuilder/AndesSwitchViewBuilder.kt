/*
 * Creates and fills a full-width switch view for a Flox brick. build makes an empty switch, and
 * bind expects that view and copies the brick's data onto it. Each data field is applied only when
 * it is non-null, and a status-change listener is attached last.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesSwitchView.viewBuilder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.align.AndesSwitchAlign
import com.quanerex.android.andesui.switchandes.align.AndesSwitchVerticalAlign
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesSwitchView.data.AndesSwitchViewData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxBrickType

@FloxBrickType(uiType = "xprodfe_switch")
internal class AndesSwitchViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        // requireNotNull throws IllegalArgumentException when flox has no current context.
        return AndesSwitch(requireNotNull(flox.currentContext)).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        // The brick is ignored here, so every brick gets the same blank switch and its content
        // arrives only in bind.
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Throws ClassCastException unless the view is an AndesSwitch, such as one made by build.
        view as AndesSwitch
        (brick.data as AndesSwitchViewData?)?.let {
            // A null field leaves whatever value the view already holds, so a reused view keeps
            // the earlier brick's setting for that field.
            it.text?.let { text ->
                view.setText(text)
            }

            it.align?.let { align ->
                val myAlign = when (align) {
                    AndesSwitchViewData.SwitchAlign.LEFT -> AndesSwitchAlign.LEFT
                    AndesSwitchViewData.SwitchAlign.RIGHT -> AndesSwitchAlign.RIGHT
                }
                view.setAlign(myAlign)
            }

            it.disabled?.let { disabled ->
                val myType = when (disabled) {
                    // disabled = true maps to the DISABLED type, and false maps to ENABLED.
                    true -> AndesSwitchType.DISABLED
                    false -> AndesSwitchType.ENABLED
                }
                view.setType(myType)
            }

            it.checked?.let { checked ->
                val myStatus = when (checked) {
                    true -> AndesSwitchStatus.CHECKED
                    false -> AndesSwitchStatus.UNCHECKED
                }
                view.setStatus(myStatus)
            }

            it.verticalAlign?.let { verticalAlign ->
                val myVerticalAlign = when (verticalAlign) {
                    AndesSwitchViewData.SwitchVerticalAlign.TOP -> AndesSwitchVerticalAlign.TOP
                    AndesSwitchViewData.SwitchVerticalAlign.CENTER -> AndesSwitchVerticalAlign.CENTER
                }
                view.setVerticalAlign(myVerticalAlign)
            }

            // The listener is attached only after the status above has been set, and it receives
            // this view, the data and flox.
            view.setOnStatusChangeListener(AndesSwitchStatusListener(view, it, flox))
        }
    }
}
