/*
 * Adapts a list of discount and benefit items into rows, binding each row's title, click target,
 * icon, accessibility text, separator, arrow, padding and analytics identifiers. items, sectionId
 * and deepLinkHandler are read at bind time, so their values when a row binds decide what that row
 * shows. An icon comes either from a local drawable or from OdrIconLoader, which reports back
 * through the holder's callbacks so the holder can stop its shimmer.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.view.items

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.utils.localDrawable
import android.content.res.Resources
import com.google.firebase.perf.config.u
import com.quanerex.android.discounts.payers.commons.view.ui.ActionClickListener
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.discounts_benefits.model.Item
import com.quanerex.android.wallet.home.sections.discounts_benefits.view.DiscountBenefitsViewHolder

internal class DiscountBenefitsItemsAdapter : RecyclerView.Adapter<DiscountBenefitsItemViewHolder>() {

    var deepLinkHandler: DiscountBenefitsViewHolder? = null
    var items: List<Item> = emptyList()
        set(value) {
            field = value
        }
    var sectionId: String = ""
        set(value) {
            field = value
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscountBenefitsItemViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        val view = u.c(parent, "parent").inflate(
            WalletHomeViewIds.wallet_home_sections_discount_benefits_item,
            parent,
            false
        )

        return DiscountBenefitsItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: DiscountBenefitsItemViewHolder, position: Int) {

        val item = items[position]
        val handler = deepLinkHandler
        val content = item.content

        with(holder) {
            // When content is null, the title, icon, click listener and description are left as
            // they were, so a recycled holder keeps whatever it last showed.
            if (content != null) {
                titleView.apply {
                    text = content.title
                    val link = content.actions?.contentLink?.link
                    if (link != null) {
                        // Both branches attach the listener to the same root view, because
                        // actionableLayout is itemView cast. The handler only chooses the listener
                        // type.
                        if (handler == null) {
                            holder.itemView.setOnClickListener(
                                ActionClickListener(link, 1)
                            )
                        } else {
                            actionableLayout.setOnClickListener(
                                DispatchingClickListener(21,
                                    handler,
                                    link,
                                    holder)
                            )
                        }
                    }
                }

                val icon = content.icon
                val drawable: Drawable? = localDrawable(holder.itemView.context, icon)

                iconView.run {
                    // With no local drawable, the shimmer keeps running until OdrIconLoader calls
                    // back into the holder. A local drawable stops it right away.
                    if (drawable == null) {
                        OdrIconLoader.loadIcon(icon, holder, iconView)
                    } else {
                        holder.stopShimmer(holder.itemView)
                        setImageDrawable(drawable)
                    }
                }

                // Null or empty text leaves the existing contentDescription unchanged.
                if (!content.accessibilityText.isNullOrEmpty()) {
                    titleView.contentDescription = content.accessibilityText
                }
            }
        }

        // This hides the separator only on the last row. With 3 items, position 2 gives 3 % 3 ==
        // 0, so the separator is GONE. With 1 item, that row always hides it.
        holder.separatorView.visibility = if ((position + 1) % items.size == 0) View.GONE else View.VISIBLE
        // The arrow shows only when the list holds exactly one item.
        holder.arrowView.visibility = if (items.size > 1) View.GONE else View.VISIBLE

        val boxItemsSize = items.size
        with(holder.titleView) {
            // 12dp is converted using the system display density. At density 2.0 it becomes 24px.
            // Padding is set on the end side only, with none on the start side.
            val verticalPadding = (12 * Resources.getSystem().displayMetrics.density).toInt()
            val horizontalPadding = if (boxItemsSize > 1) {
                (16 * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                holder.itemView.resources
                    .getDimension(DimenIds.wallet_home_sections_discount_benefits_title_padding)
                    .toInt()
            }

            setPadding(0, verticalPadding, horizontalPadding, verticalPadding)

            // Only on density-1.0 screens is the text size overridden, using the xsmall dimension
            // truncated to a whole number.
            if (holder.itemView.resources.displayMetrics.density == 1f) {
                setTextSize(
                    holder.itemView.resources.getDimension(UiDimensions.ui_fontsize_xsmall).toInt().toFloat()
                )
            }
        }

        val currentSectionId = sectionId
        holder.actionableLayout.apply {
            // StringUtils.isEmpty is true for both null and "", and either case falls back to a
            // fixed placeholder id.
            this.sectionId = if (org.apache.commons.lang3.StringUtils.isEmpty(currentSectionId)) "no_section_id" else currentSectionId
            this.componentId = if (org.apache.commons.lang3.StringUtils.isEmpty(item.realestateId)) "me_no_id" else item.realestateId
            this.eventData = item.eventData
        }
    }
}
