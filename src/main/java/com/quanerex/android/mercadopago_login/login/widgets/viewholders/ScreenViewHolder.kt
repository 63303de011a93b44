/*
 * Holds the four views of one inflated item layout, together with the bottom margin, resolution
 * and click callback the adapter had when it created the holder. ScreenAdapter reads all of these
 * back when binding a ScreenModel, so each holder keeps those settings for its whole life.
 */
package com.quanerex.android.mercadopago_login.login.widgets.viewholders

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.mercadopago_login.login.databinding.StoriesAdapterBinding
import com.quanerex.android.mercadopago_login.login.utils.Resolution

class ScreenViewHolder(
    itemView: StoriesAdapterBinding,
    val bottomMargin: Int,
    val resolution: Resolution,
    val clickListener: ((url: String) -> Unit)?
) : RecyclerView.ViewHolder(itemView.root) {
    /**
     * This is the view whose bottom margin the adapter sets from bottomMargin on each bind.
     */
    val containerHeading: ConstraintLayout = itemView.container
    val heading: AndesTextView = itemView.heading
    val subheading: AndesTextView = itemView.subheading
    val image: AppCompatImageView = itemView.image
}
