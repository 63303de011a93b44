/*
 * Binds a list of LoyaltyCoverItemResponse into LoyaltyCoverItemView cards. Each bind loads the
 * background and optional logo through CanvasManager, shows or hides the text, logo and footer
 * views, and sets the spoken description. A click on a card with a link goes through the
 * carouselView back-reference, which LoyaltyCoverCarouselView assigns after it creates this
 * adapter.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyCoverItemResponse

internal class LoyaltyCoverAdapter : ListAdapter<LoyaltyCoverItemResponse, LoyaltyCoverAdapter.CoverViewHolder>(CoverDiffCallback()) {

    /**
     * Stays null until the owning carousel assigns it, and while it is null clicks are ignored.
     */
    var carouselView: LoyaltyCoverCarouselView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        return CoverViewHolder(LoyaltyCoverItemView(parent.context)).also {
            // The item is looked up at click time, not bind time, so a recycled holder reports the
            // card it shows now. Cards without a link send nothing.
            it.itemView.setOnClickListener { _ ->
                getItem(it.absoluteAdapterPosition).link?.let { url ->
                    carouselView?.trackEvent(url, getItem(it.absoluteAdapterPosition).tracking)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        val body = getItem(position)
        val coverView = holder.coverView
        coverView.model = body

        val binding = coverView.binding
        val canvasManager = CanvasManager.getInstance()
        canvasManager.loadImage(binding.root.context, body.coverImage, binding.loyaltyUiComponentsCoverItemBackground)

        val title = body.title
        val titleView = binding.loyaltyUiComponentsCoverItemTitle
        // Each branch sets visibility because recycled holders keep the state of their previous
        // card. INVISIBLE keeps the view's space in the layout.
        if (title != null) {
            titleView.visibility = View.VISIBLE
            T4.d(titleView, title)
        } else {
            titleView.visibility = View.INVISIBLE
        }

        val subtitle = body.subtitle
        val subtitleView = binding.loyaltyUiComponentsCoverItemSubtitle
        if (subtitle != null) {
            subtitleView.visibility = View.VISIBLE
            T4.d(subtitleView, subtitle)
        } else {
            subtitleView.visibility = View.INVISIBLE
        }

        val logo = body.logo
        val logoView = binding.loyaltyUiComponentsCoverItemLogoImage
        if (logo != null) {
            logoView.visibility = View.VISIBLE
            CanvasManager.getInstance().loadImage(binding.root.context, logo, logoView)
        } else {
            logoView.visibility = View.INVISIBLE
        }

        val footerColor = body.footerColor
        if (footerColor != null) {
            coverView.applyFooterColor(footerColor)
        } else {
            binding.footerGradient.visibility = View.INVISIBLE
            binding.footerSolid.visibility = View.INVISIBLE
        }

        // The fallback joins the non-null parts with spaces. A title "Gold" with no subtitle gives
        // "Gold .", and with both missing the text is ".".
        val accessibilityDescription = body.accessibilityDescription
        if (accessibilityDescription != null) {
            coverView.setAccessibilityText(accessibilityDescription)
        } else {
            // Without a dedicated description, read out title and subtitle
            coverView.setAccessibilityText(
                listOf(body.title?.text, ".", body.subtitle?.text).filterNotNull().joinToString(" ")
            )
        }

        // setOnClickListener made every card clickable, and cards without a link undo that here.
        if (body.link == null) {
            coverView.setAccessibilityWithoutLink()
        }
    }

    class CoverDiffCallback : DiffUtil.ItemCallback<LoyaltyCoverItemResponse>() {

        /**
         * Items match only when they are the same instance, so a newly built list of equal cards
         * is diffed as all-new rows. Contents are compared with equals.
         */
        override fun areItemsTheSame(oldItem: LoyaltyCoverItemResponse, newItem: LoyaltyCoverItemResponse): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: LoyaltyCoverItemResponse, newItem: LoyaltyCoverItemResponse): Boolean = oldItem == newItem
    }

    class CoverViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast needs every item view to be a LoyaltyCoverItemView, which onCreateViewHolder
         * guarantees.
         */
        val coverView: LoyaltyCoverItemView = view as LoyaltyCoverItemView
    }
}
