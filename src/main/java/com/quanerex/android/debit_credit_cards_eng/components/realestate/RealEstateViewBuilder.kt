/*
 * Inflates the real estate layout and, on bind, observes the brick's live data under the
 * activity's lifecycle through a BrickViewObserver that is given a weak reference to the view.
 */
package com.quanerex.android.debit_credit_cards_eng.components.realestate

import android.view.LayoutInflater
import android.view.View

import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.debit_credit_cards_eng.components.databinding.RealEstateBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

import java.lang.ref.WeakReference

class RealEstateViewBuilder : BrickViewBuilder {

    /**
     * Reassigned on every build, so it refers only to the most recently inflated layout.
     */
    private lateinit var binding: RealEstateBinding

    private lateinit var viewWeakReference: WeakReference<View>

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        binding = RealEstateBinding.inflate(LayoutInflater.from(flox.currentContext))
        return binding.root
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The observer gets only this weak reference, so it does not keep the view reachable on
        // its own.
        this.viewWeakReference = WeakReference(view)
        brick.liveData?.observe(flox.activity, BrickViewObserver(24, brick, viewWeakReference, this))
    }

}
