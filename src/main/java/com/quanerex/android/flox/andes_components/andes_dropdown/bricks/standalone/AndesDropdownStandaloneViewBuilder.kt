/*
 * Builds and binds the standalone dropdown brick. build makes the bare dropdown on the Flox
 * activity, or returns null when there is none. bind casts the brick and builds one configurator,
 * which both the item click delegate and the updater share. It then hands every update of the
 * brick's data that has the standalone type to that updater, observed on the activity's lifecycle.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.dropdown.AndesDropdownStandalone
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * "flox:andes_dropdown_standalone": a dropdown that is not part of a form; choosing an item runs
 * the item's event.
 */
class AndesDropdownStandaloneViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesDropdownStandalone(it) }

    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    @Suppress("UNCHECKED_CAST")
    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val dropdown = view as? AndesDropdownStandalone ?: return
        val activity = flox.safeActivity ?: return
        val configurator = AndesDropdownStandaloneConfiguratorImpl(dropdown, floxBrick as FloxBrick<AndesDropdownStandaloneBrickData>, flox)
        val updater = AndesDropdownStandaloneUpdater(configurator, activity)
        dropdown.setDelegate(AndesDropdownItemClickListener(configurator))
        // Values of any other type, including null, are dropped here and never reach the updater.
        floxBrick.liveData?.observe(activity, Observer<Any?> { data -> (data as? AndesDropdownStandaloneBrickData)?.let(updater) })
    }
}
