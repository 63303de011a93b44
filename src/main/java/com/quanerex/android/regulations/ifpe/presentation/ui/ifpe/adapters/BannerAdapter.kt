/*
 * Shows a fixed list of Wording entries as banner rows in a RecyclerView. Each holder's view is
 * inflated once. Every bind then sets the row's text, image, optional top margin and optional
 * content description from the wording at that position, and starts a slide-in animation.
 */
package com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.regulations.ifpe.AnimationResources
import com.quanerex.android.regulations.ifpe.LayoutIds
import com.quanerex.android.regulations.ifpe.databinding.BannerItemBinding
import com.quanerex.android.regulations.ifpe.models.Wording

internal class BannerAdapter(
    private val wordings: List<Wording>,
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    class BannerViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        /**
         * The parent is passed only for layout params; attachToRoot is false because RecyclerView
         * attaches the row itself.
         */
        return BannerViewHolder(
            BannerItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(LayoutIds.regulations_banner_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val wording = wordings[position]
        with(holder.binding) {
            message.text = holder.itemView.context.getString(wording.message)
            image.setImageResource(wording.image)
            if (wording.hasMarginTop) {
                // MARGIN_TOP is in dp and scaled by screen density, then truncated: 16 at density
                // 2.75 gives 44 px.
                val value = (MARGIN_TOP * holder.itemView.context.resources.displayMetrics.density).toInt()
                // Only applied when the parent provides margin layout params
                (image.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin = value
                    // Reassigning layoutParams requests a new layout so the changed margin is
                    // applied.
                    image.layoutParams = params
                }
            }
        }
        with(holder.itemView) {
            // This runs on every bind, so rows that are recycled and shown again also animate.
            startAnimation(AnimationUtils.loadAnimation(context, AnimationResources.regulations_item_slide_in_from_bottom))
        }

        // Left unchanged when the wording has no accessibility message.
        wording.accessybilityMessage?.let { accessibilityMessage ->
            holder.binding.container.contentDescription = holder.itemView.context.getString(accessibilityMessage)
        }
    }

    override fun getItemCount() = wordings.size

    companion object {
        private const val MARGIN_TOP = 16
    }
}
