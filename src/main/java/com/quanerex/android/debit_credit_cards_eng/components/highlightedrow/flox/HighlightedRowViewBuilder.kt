/*
 * Builds the highlighted row view and wires it to the brick's data. build inflates the layout and
 * stores its binding in a renderer that this builder owns. bind then attaches a BrickDataObserver
 * to the brick's live data, scoped to the Flox activity's lifecycle.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.button.BrickDataObserver
import com.quanerex.android.debit_credit_cards_eng.components.databinding.RowHighlightedBinding
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.native_.HighlightedRowNativeRenderer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class HighlightedRowViewBuilder : BrickViewBuilder {
    /**
     * One renderer serves every build call, and each build overwrites its binding, so it holds
     * only the most recently inflated row.
     */
    private val nativeHolder = HighlightedRowNativeRenderer()

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick<*>) {

        // The weak reference wraps the view, not the brick, and is passed to the observer together
        // with the view itself.
        val brickWeak = WeakReference(view)
        // If the brick has no live data, no observer is registered and the view never receives
        // updates.
        brick.getLiveData()?.observe(
            flox.activity,
            BrickDataObserver(
            this,
            view,
            brickWeak,
            flox,
            brick
        ))
    }

    override fun build(flox: Flox): View {
        val context = flox.getCurrentContext()
        val binding = RowHighlightedBinding.inflate(LayoutInflater.from(context))
        val holder = nativeHolder.apply { this.binding = binding }
        return holder.binding.root
    }

    /**
     * The brick is ignored here; its data reaches the view later, through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }
}
