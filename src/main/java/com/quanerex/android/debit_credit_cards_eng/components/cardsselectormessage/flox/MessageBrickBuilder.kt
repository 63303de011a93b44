/*
 * Builds and binds the selector-message brick for the Flox engine. build inflates the message
 * layout from the current context and stores the binding on a SelectorMessageAnimator owned by
 * this builder. bind then registers a BrickDataObserver on the brick's live data, with the
 * activity as lifecycle owner.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.flox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.button.BrickDataObserver
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_.SelectorMessageAnimator
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CardsSelectorMessageLayoutBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

internal class MessageBrickBuilder : BrickViewBuilder {

    private val messageBinder = SelectorMessageAnimator()

    override fun bind(flox: Flox, view: View, floxData: FloxBrick<*>) {
        val reference = WeakReference(view)
        val observer =
            BrickDataObserver(
                view = reference,
                brick = floxData,
                builder = this,
                flox = flox,
                layout = view
            )

        // If the brick has no liveData, nothing is observed.
        floxData.liveData?.observe(flox.activity, observer)
    }

    override fun build(flox: Flox): View {
        val context: Context = flox.currentContext
        // Each call replaces the stored binding, so the animator refers only to the most recently
        // built view.
        messageBinder.binding = CardsSelectorMessageLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
        return messageBinder.binding.root
    }

    /**
     * The brick is ignored, so every brick gets the same layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
}
