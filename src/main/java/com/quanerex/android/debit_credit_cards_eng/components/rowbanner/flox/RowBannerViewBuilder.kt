/*
 * Inflates the row banner layout into a holder kept by the builder and, on bind, observes the
 * brick's live data with a RowBannerObserver in mode 0, which renders through that holder's
 * binding.
 */
package com.quanerex.android.debit_credit_cards_eng.components.rowbanner.flox

import android.view.LayoutInflater
import android.view.View

import com.quanerex.android.debit_credit_cards_eng.components.databinding.RowBannerBinding
import com.quanerex.android.debit_credit_cards_eng.components.rowbanner.native_.RowBannerNativeHolder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class RowBannerViewBuilder : BrickViewBuilder {

    internal val nativeHolder = RowBannerNativeHolder()

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        return nativeHolder.run {
            // Overwritten on each build; the observer reads it from this holder, so it renders
            // into the most recently inflated layout.
            binding = RowBannerBinding.inflate(LayoutInflater.from(flox.currentContext))
            binding.root
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, RowBannerObserver(brick, this, flox, view, 0))
    }
}
