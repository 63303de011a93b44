/*
 * Holds the widgets of the free-shipping progress row and serves as its own MVP view, creating the
 * FreeShippingProgressBarPresenter that binds data into these fields. Title widgets are looked up
 * inside title_include and the epigraph text inside epigraph_include, so each one is null when its
 * include is absent.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.scp.itemviewholder.BaseMvpViewHolder
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView

class FreeShippingProgressBarViewHolder(itemView: View) : BaseMvpViewHolder(itemView), FreeShippingProgressBarItemView {

    /**
     * findViewById returns null when the id is not in the inflated layout, which is why every
     * widget field is nullable.
     */
    val titleInclude: View? = itemView.findViewById(CartViewIds.title_include)
    val textBeforeFirstImage: TextView? = titleInclude?.findViewById(CartViewIds.text_before_first_image)
    val textAfterFirstImage: TextView? = titleInclude?.findViewById(CartViewIds.text_after_first_image)
    val firstImage: ImageView? = titleInclude?.findViewById(CartViewIds.first_image)
    val secondImage: ImageView? = titleInclude?.findViewById(CartViewIds.second_image)
    val textAfterSecondImage: TextView? = titleInclude?.findViewById(CartViewIds.text_after_second_image)
    val epigraphInclude: View? = itemView.findViewById(CartViewIds.epigraph_include)
    val epigraphText: TextView? = epigraphInclude?.findViewById(CartViewIds.text_before_first_image_epigraph)
    val progressBar: ProgressBar? = itemView.findViewById(CartViewIds.freeshipping_progressbar)

    override fun createPresenter(): MvpPresenter {
        return FreeShippingProgressBarPresenter(CartServiceManager.getInstance())
    }

    override fun getMvpView(): MvpView {
        return this
    }

    /**
     * Data is bound through the presenter's bind methods, so this hook does nothing.
     */
    override fun onBind() {}

    /**
     * Sets the icon and makes the slot visible. SupermarketImageStrategy later checks the
     * visibility set here to decide whether its icon goes into the second slot.
     */
    fun showFirstImage(resource: Int) {
        firstImage?.apply {
            setImageResource(resource)
            visibility = View.VISIBLE
        }
    }
}
