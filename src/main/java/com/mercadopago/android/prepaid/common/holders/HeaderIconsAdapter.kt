/*
 * Adapter that shows a list of icon Components, one ImageView per item. onBindViewHolder picks a
 * loader from the component's imageFormat: LOTTIE goes through ImageResourceLoader and
 * CANVAS_LOTTIE through CanvasImageLoader. Any other or missing format hides the icon. Width and
 * height from styles are converted from dp to pixels with the adapter's context and written onto
 * the view's existing layout params.
 */
package com.mercadopago.android.prepaid.common.holders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidItemHeaderIconBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.ImageFormat
import com.mercadopago.android.prepaid.common.util.CanvasImageLoader
import com.mercadopago.android.prepaid.common.util.ImageResourceLoader
import com.mercadopago.android.prepaid.common.util.StyleUtils2
import androidx.core.view.isVisible

internal class HeaderIconsAdapter(
    private val iconsList: List<Component>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Binds the item layout once at creation and keeps only the icon ImageView for later binds.
     */
    inner class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = PrepaidItemHeaderIconBinding.bind(itemView).iconHeaderImageView
    }

    /**
     * RecyclerView attaches item views itself, so the layout is inflated with parent and false as
     * arguments rather than attached here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = u.c(parent, "parent")
            .inflate(PrepaidLayoutIds.prepaid_item_header_icon, parent, false)
        return IconViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates IconViewHolder.
        val iconViewHolder = holder as IconViewHolder
        val component = iconsList[position]

        // A component without a value or image leaves the holder as it was, including the sizes
        // and visibility set by an earlier bind.
        component.value?.let { value ->
            value.image?.let { imageUrl ->
                val format =
                    component.styles?.imageFormat
                
                // A null styles or null imageFormat falls through to the else branch and hides the
                // icon.
                when (format) {
                    ImageFormat.LOTTIE -> {
                        // The success and loading callbacks are empty, so nothing in this adapter
                        // reacts to load results.
                        ImageResourceLoader.loadImageWithOptions(
                            imageView = iconViewHolder.iconView,
                            source = imageUrl,
                            onSuccess = { },
                            onLoading = { }
                        )
                    }
                    ImageFormat.CANVAS_LOTTIE -> {
                        CanvasImageLoader.loadImageWithCallback(
                            imageView = iconViewHolder.iconView,
                            url = imageUrl,
                            callback = { },
                            context = iconViewHolder.iconView.context
                        )
                    }
                    else -> {
                        iconViewHolder.iconView.isVisible = false
                    }
                }

                // Apply width styles
                component.styles?.imageWidth?.let {
                    // Layout params are changed in place. If the view has none yet, the width
                    // style is not applied.
                    iconViewHolder.iconView.layoutParams?.apply {
                        width = StyleUtils2.getDimensionPixelSize(it.dpValue, context)
                    }
                }

                // Apply height styles
                component.styles?.imageHeight?.let {
                    // Like the width, the height is only applied when layout params already exist.
                    iconViewHolder.iconView.layoutParams?.apply {
                        height = StyleUtils2.getDimensionPixelSize(it.dpValue, context)
                    }
                }

                // Lets the ImageView adjust its bounds to keep the drawable's aspect ratio within
                // the sizes set above.
                iconViewHolder.iconView.adjustViewBounds = true
            }
        }
    }

    override fun getItemCount(): Int = iconsList.size
}
