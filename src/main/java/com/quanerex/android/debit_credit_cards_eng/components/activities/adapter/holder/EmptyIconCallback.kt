/*
 * Hides and stops the shimmer of a SortActivitiesEmptyViewHolder once its empty-state icon has
 * loaded.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import android.view.View
import com.quanerex.android.cardscomponents.utils.odr.OdrListener

internal class EmptyIconCallback(
    val holder: SortActivitiesEmptyViewHolder,
) : OdrListener {

    override fun onComplete() {
        // GONE rather than INVISIBLE, so the shimmer also stops taking up layout space.
        with(holder.binding.shimmerIcon) {
            hideShimmer()
            visibility = View.GONE
        }
    }

    override fun onError(icon: String, error: Throwable?) {
    }
}
