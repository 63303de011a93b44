package com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo

import com.quanerex.android.cardsengagement.commons.Loading
import com.quanerex.android.cardsengagement.commons.OdrResult
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * Callback of AccountInfoItemViewHolder's setIcon: stops the image Shimmer when the result is [Loading].
 *
 * @property holder The [AccountInfoItemViewHolder] whose Shimmer is stopped.
 * @constructor Initializes the [AccountInfoItemViewHolderSetIconCallback] instance.
 */
internal class AccountInfoItemViewHolderSetIconCallback(private val holder: AccountInfoItemViewHolder) :
    (OdrResult) -> Unit {

    //region Function
    override fun invoke(odrResult: OdrResult) {
        // Only a Loading result touches the Shimmer. Any other OdrResult leaves it as it is.
        if (odrResult is Loading) with(holder) {
            itemView.findViewById<ShimmerFrameLayout>(ViewIds.shimmerImage).apply {
                g()
                setAutoStart(false)
            }
        }
    }
    //endregion
}
