/*
 * Swipe-to-refresh listener whose two arguments change meaning with mFunction. With 0, context is
 * a FloxEvent that payload, a Flox, performs with null as the second argument. Otherwise context
 * is the SwipeRefreshLayout and payload the card list fragment, whose presenter is asked to
 * refresh.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.CardListPresenter
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListBaseFragment

class BrickRefreshListener(
        private val context: Any?,
        private val payload: Any?,
        private val mFunction: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (mFunction) {
            0 -> {
                // A mismatched pair throws ClassCastException on the first refresh.
                val event = context as FloxEvent<*>
                val flox = payload as Flox
                flox.performEvent(event, null)
            }
            else -> {
                val swipeRefreshLayout = context as SwipeRefreshLayout
                val fragment = payload as CardListBaseFragment
                swipeRefreshLayout.isRefreshing = true
                CardListPresenter.refreshCardList(fragment.getPresenter(), 2)
            }
        }
    }
}
