/*
 * Inflates the card info layout as the view for a Flox brick and, on bind, subscribes to the
 * brick's live data. Both build overloads return the inflated root, which is created from Flox's
 * current context. Any brick argument is ignored.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CardInfoParentFloxBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class CardInfoCvvBrickBuilder : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        return CardInfoParentFloxBinding.inflate(LayoutInflater.from(flox.currentContext)).root
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val viewRef: WeakReference<View> = WeakReference(view)

        val resolvedLiveData = brick.liveData
        // Observation follows the Flox activity's lifecycle and ends when that activity is
        // destroyed. Nothing is done with the emitted values, and a brick without live data is
        // skipped.
        resolvedLiveData?.observe(flox.activity, Observer { data -> })
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
