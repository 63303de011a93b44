/*
 * Inflates the dropdown selector layout and, in bind, keeps its label and click listener in step
 * with the brick's live data. build creates the view and bind wires it up, so bind must run on a
 * view that build made.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.dropdownselector

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.dropdownselector.model.DropdownSelectorData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class DropdownSelectorViewBuilder : BrickViewBuilder<View, DropdownSelectorData> {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun build(flox: Flox): View {

        // Inflating with a null parent returns the layout's root view unattached. bind later
        // expects that root to be an AndesDropDownForm.
        val dropdownSelector = LayoutInflater.from(flox.currentContext).inflate(LayoutIds.cards_engagement_flox_wrapper_dropdown_selector_layout, null)

        return dropdownSelector
    }

    /**
     * The brick is ignored, so every view starts the same and takes its content only in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<DropdownSelectorData>?): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<DropdownSelectorData>) {
        // The observer holds the view only weakly, so it does not keep the view alive for as long
        // as the activity lives.
        val viewReference = WeakReference(view)
        // Refreshes the dropdown whenever the brick data changes
        brick.liveData?.observe(flox.activity) {
            // If the view has been collected, or is not an AndesDropDownForm, the update is
            // skipped.
            val dropdownSelector = viewReference.get() as? AndesDropDownForm
            val data = brick.data
            if (dropdownSelector != null && data != null) {
                dropdownSelector.label = data.label
                // A new listener is built on each change, so clicks always see the latest data.
                dropdownSelector.delegate = DropdownSelectorItemListener(this, data, flox)
            }
        }

    }
}
