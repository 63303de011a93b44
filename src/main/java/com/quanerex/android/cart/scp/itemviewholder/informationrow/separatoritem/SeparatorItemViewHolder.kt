/*
 * View holder for separator items. It finds the title include, then the two text views and the
 * first image inside it, and pairs itself with a SeparatorItemPresenter.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.separatoritem

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.scp.itemviewholder.BaseMvpViewHolder
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView

class SeparatorItemViewHolder (itemView: View
) : BaseMvpViewHolder(itemView), SeparatorItemView {

    override val mvpView: MvpView
        get() = this


    val titleInclude: View? = itemView.findViewById(CartViewIds.title_include)

    /**
     * These start null and stay null when the title include is absent from the layout.
     */
    var textBeforeFirstImage: TextView? = null
    var textAfterFirstImage: TextView? = null
    var firstImage: ImageView? = null

    /**
     * Runs after titleInclude is set, because Kotlin runs property initializers and init blocks in
     * declaration order. The lookups search only inside the include, not the whole item view.
     */
    init {
        titleInclude?.apply {
            textBeforeFirstImage = findViewById(CartViewIds.text_before_first_image)
            textAfterFirstImage = findViewById(CartViewIds.text_after_first_image)
            firstImage = findViewById(CartViewIds.first_image)
        }
    }

    override fun createPresenter(): MvpPresenter<*, *> = SeparatorItemPresenter(CartServiceManager.getInstance())

    override fun onBind() {
    }

}
