/*
 * Supplies the view for a switch-row brick. `build` inflates `OptionsListSwitchBinding` and hands
 * it to the shared `SwitchRowNativePulse`, so later pulse calls act on the newest view. `bind`
 * observes the brick's live data, with the activity as lifecycle owner, through a
 * `BrickDataObserver` that gets the brick, the view (plain and weakly held), this builder and
 * `flox`.
 */
package com.quanerex.android.debit_credit_cards_eng.components.switchrow.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.button.BrickDataObserver
import com.quanerex.android.debit_credit_cards_eng.components.databinding.OptionsListSwitchBinding
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.native_.SwitchRowNativePulse
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class SwitchRowFloxBuilder : BrickViewBuilder {

    /**
     * One helper per builder; it keeps only the binding from the latest `build` call.
     */
    val nativeHelper: SwitchRowNativePulse = SwitchRowNativePulse()

    override fun build(flox: Flox): View {
        val context = flox.currentContext
        // This sets the helper's lateinit binding, which must happen before any `togglePulse`
        // call, and it replaces the binding from any earlier build.
        nativeHelper.binding = OptionsListSwitchBinding.inflate(LayoutInflater.from(context))
        return nativeHelper.binding.root
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        // The brick is not used while inflating, so every switch row starts from the same layout.
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val viewRef = WeakReference(view)

        // When the brick has no live data, nothing is observed and the view keeps its inflated
        // state.
        brick.liveData?.observe(flox.activity, BrickDataObserver(brick, viewRef, this, flox, view, 7))
    }

}
