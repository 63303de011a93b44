/*
 * Creates and binds a radio-button-group view for a brick. The view is created only while an
 * activity is available, otherwise null is returned. Binding installs a new checked listener on
 * each live-data emission.
 */
package com.quanerex.android.flox.andes_components.andes_radiobutton_group

import android.view.View
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesRadioButtonGroupBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { activity ->
        AndesRadioButtonGroup(activity, null)
    }

    /**
     * The brick is ignored, so every brick gets the same kind of empty view.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val group = view as AndesRadioButtonGroup

        // Binding stops when the brick's data is null, while non-null data of another type fails
        // the cast.
        val brickData = brick.data as AndesRadioButtonGroupBrickData? ?: return

        // The observer follows the activity's lifecycle, and each emission re-reads brick.data
        // instead of the brickData captured above, so the listener uses the latest items and
        // onChange.
        flox.safeActivity?.let { activity ->
            brick.liveData?.observe(activity) {
                (brick.data as AndesRadioButtonGroupBrickData?)?.let { updatedData ->
                    group.setupCallback(
                        AndesRadioButtonCheckedListener(
                            updatedData,
                            flox,
                            brick as FloxBrick<AndesRadioButtonGroupBrickData>
                        )
                    )
                }
            }
            // The resulting map is built but not used.
            mapOf(
                "align" to brickData.labelPosition,
                "distribution" to brickData.distribution,
                "value" to brickData.value,
                "radioButtonsCount" to brickData.items?.size?.toString()
            )
        }
    }
}
