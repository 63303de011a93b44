/*
 * Inflates the banner layout and gives its binding to the builder's single animator, which does
 * the rendering. Bind observes the brick's live data with the Flox activity as lifecycle owner. On
 * each emission it passes the view and brick to that animator.
 */
package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DismissableBannerBinding
import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.native_.DismissibleBannerAnimator
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class DismissibleBannerViewBuilder : BrickViewBuilder {

    /**
     * Every view this builder makes shares this one animator, and each build overwrites its
     * binding with the newest one.
     */
    private val holder = DismissibleBannerAnimator()

    override fun build(flox: Flox): View {
        val currentContext = flox.currentContext
        val binding = DismissableBannerBinding.inflate(
            LayoutInflater.from(currentContext)
        )
        holder.binding = binding
        return binding.root
    }

    /**
     * The brick is ignored here; its content is applied later through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val viewRef = WeakReference(view)
        // Rebinds the banner on each data change while the view is still alive
        brick.liveData?.observe(flox.activity) {
            if (viewRef.get() != null) {
                holder.bind(flox, view, brick)
            }
        }
    }
}
