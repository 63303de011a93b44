package com.quanerex.android.advertising.adn.presentation.brand

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBrandChild

/**
 * Adapter calls bind for each position with its clickListener, which may be null when none was
 * set.
 */
abstract class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Binds the brand item child data to the view holder.
     *
     * @param item The AdnTemplateBrandChild containing the brand data
     */
    abstract fun bind(
        item: AdnTemplateBrandChild,
        clickListener: ((String, List<String>) -> Unit)?
    )
}
