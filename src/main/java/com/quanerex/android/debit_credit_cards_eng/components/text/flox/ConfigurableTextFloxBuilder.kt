/*
 * Builds the view for a configurable text brick. `build` inflates
 * `ConfigurableTextComponentBinding` into this builder's field. `bind` observes the brick's live
 * data, with the activity as lifecycle owner, through a `BrickViewObserver` that is given a weak
 * reference to the view, this builder, `flox` and 25.
 */
package com.quanerex.android.debit_credit_cards_eng.components.text.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ConfigurableTextComponentBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

internal class ConfigurableTextFloxBuilder : BrickViewBuilder {

    /**
     * Holds the binding from the latest `build` call; each call replaces it.
     */
    lateinit var binding: ConfigurableTextComponentBinding

    override fun build(flox: Flox): View {
        binding = ConfigurableTextComponentBinding.inflate(LayoutInflater.from(flox.currentContext))
        return binding.root
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val viewRef = WeakReference(view)

        // A brick without live data gets no observer.
        brick.liveData?.observe(flox.activity, BrickViewObserver(viewRef, this, flox, 25))
    }

}
