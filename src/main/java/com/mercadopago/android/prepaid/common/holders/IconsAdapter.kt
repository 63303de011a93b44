/*
 * Shows a list of Component icons in a RecyclerView, one image per item. onCreateViewHolder
 * inflates the icon row and wraps it in IconViewHolder, which takes its image view from the
 * generated binding. onBindViewHolder then loads the component's image URL with a loader chosen by
 * the declared image format, applies any width and height, and sends taps to the single click
 * callback shared by all items.
 */
package com.mercadopago.android.prepaid.common.holders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidPromotionIconBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.ImageFormat
import com.mercadopago.android.prepaid.common.util.CanvasImageLoader
import com.mercadopago.android.prepaid.common.util.ImageResourceLoader
import com.mercadopago.android.prepaid.common.util.StyleUtils2
import androidx.core.view.isVisible

class IconsAdapter(
    private val iconsList: List<Component>,
    private val context: Context,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val image: ImageView = PrepaidPromotionIconBinding.bind(itemView).promotionIconImage
    }

    override fun getItemCount(): Int = iconsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val icon = iconsList[position]
        val viewHolder = holder as IconViewHolder
        // Only components with a non-null image URL are loaded, sized or made clickable; for any
        // other component the view is left untouched.
        icon.value?.image?.let { iconUrl ->
            when (icon.styles?.imageFormat) {
                ImageFormat.WEBP -> {
                    // The first callback turns adjustViewBounds on and the third hides the image;
                    // the other arguments are passed straight to the loader.
                    ImageResourceLoader.loadImageWithOptions(
                        viewHolder.image,
                        iconUrl,
                        { viewHolder.image.adjustViewBounds = true },
                        null,
                        { viewHolder.image.isVisible = false },
                        20
                    )
                }
                // SVG icons are drawn with the view's own context; any other format, including
                // missing styles, hides the image.
                ImageFormat.SVG -> CanvasImageLoader.loadImageWithCallback(
                    viewHolder.image,
                    iconUrl,
                    { viewHolder.image.adjustViewBounds = true },
                    viewHolder.image.context
                )
                else -> viewHolder.image.isVisible = false
            }
            // Every icon calls the same callback, so the handler cannot tell which position was
            // tapped.
            viewHolder.image.setOnClickListener {
                onClick.invoke()
            }
            // Dimensions are converted from dp to pixels with the adapter's context, and nothing
            // is set if the view has no layout params yet.
            icon.styles?.imageWidth?.let {
                viewHolder.image.layoutParams?.width = StyleUtils2.getDimensionPixelSize2(it.dpValue, context)
            }
            icon.styles?.imageHeight?.let {
                viewHolder.image.layoutParams?.height = StyleUtils2.getDimensionPixelSize2(it.dpValue, context)
            }
            viewHolder.image.adjustViewBounds = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val iconRow = u.c(parent, "parent").inflate(
            PrepaidLayoutIds.prepaid_item_promotion_icon, parent, false
        )
        return IconViewHolder(iconRow)
    }
}
