/*
 * Creates an AndesSwitch for a switch brick and keeps it in step with the brick's data. build
 * makes the view only when the flox has an activity, and returns null otherwise. bind observes the
 * brick's live data with that activity as lifecycle owner. Each emitted data sets the checked
 * status and the enabled flag, and installs a new status listener that carries the current
 * onChange event.
 */
package com.quanerex.android.flox.andes_components.andes_switch

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class AndesSwitchBrickViewBuilder : BrickViewBuilder {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun build(flox: Flox): View? {
        return flox.safeActivity?.let { context ->
            AndesSwitch(context)
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The cast assumes the view came from build; any other view type throws a
        // ClassCastException here.
        val switchView = view as AndesSwitch

        // Nothing is bound without an activity, because the live data needs it as lifecycle owner.
        flox.safeActivity?.let { context ->

            val observer: (AndesSwitchBrickData) -> Unit = { switchData ->

                switchView.status =
                    if (switchData.value == true) AndesSwitchStatus.CHECKED else AndesSwitchStatus.UNCHECKED

                switchData.enabled?.let { enabled ->
                    switchView.isEnabled = enabled
                }

                switchView.setStatusChangeListener(
                    StatusChangeListener(
                        this,
                        flox,
                        brick as FloxBrick<AndesSwitchBrickData>,
                        switchData.onChange,
                        switchView
                    )
                )
            }

            // A value of true gives CHECKED, while false or null gives UNCHECKED. A null enabled
            // leaves the view's current enabled state as it is.
            brick.liveData?.observe(context, Observer<AndesSwitchBrickData> { data ->
                observer(data)
            })
        }
    }
}
