/*
 * View holder for the redirect row. It looks up its title container and action button once, at
 * construction, and gives the MVP base a RedirectRowPresenter built on the shared
 * CartServiceManager instance.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.redirectrow

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.scp.itemviewholder.BaseMvpViewHolder
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView

class RedirectRowViewHolder(
    itemView: View
) : BaseMvpViewHolder(itemView), RedirectRowView {

    /**
     * The holder itself is the view the presenter talks to.
     */
    override val mvpView: MvpView
        get() = this

    /**
     * Both lookups yield null when the inflated layout lacks the id, so callers must handle null.
     */
    val titleContainer: LinearLayout? = itemView.findViewById(CartViewIds.redirect_row_title_container)
    val actionButton: AndesButton? = itemView.findViewById(CartViewIds.redirect_row_action)

    override fun createPresenter(): MvpPresenter<*, *> = RedirectRowPresenter(CartServiceManager.getInstance())


    override fun onBind() { /* Redirect row view holder does not implement any special behaviour on bind. */
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
