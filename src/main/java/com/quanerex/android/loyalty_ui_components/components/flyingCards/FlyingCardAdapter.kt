/*
 * Binds FlyingCardModel items into LoyaltyFlyingCardView rows for a RecyclerView through
 * ListAdapter diffing. Each holder gets a fresh card view. Binding first settles a corner radius
 * and reuses or rebuilds the card's stroked white background, which is cached on the view. It then
 * hands the item to LevelOffersFactory and FlyingCardViewFactory, each only when that factory
 * reports support.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.loyalty_ui_components.components.ColorRes
import com.quanerex.android.loyalty_ui_components.components.factories.LevelOffersFactory
import com.quanerex.android.loyalty_ui_components.components.flyingCards.factory.FlyingCardViewFactory
import com.quanerex.android.loyalty_ui_components.components.flyingCards.model.FlyingCardModel
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils

/**
 * RecyclerView adapter for flying cards.
 */
class FlyingCardAdapter: ListAdapter<FlyingCardModel, FlyingCardAdapter.FlyingCardViewHolder>(FlyingCardDiffCallback()) {


    override fun onBindViewHolder(holder: FlyingCardViewHolder, position: Int) {
        val item = getItem(position)
        val cardView = holder.cardView
        // A custom radius is used only when all four corners are equal; mixed corners or a null
        // radius fall back to 12dp. For example, corners 8,8,8,8 give dpToPx(8), while 8,8,0,0
        // give dpToPx(12).
        val customRadius = item.radius?.let { cornerRadius ->
            if (
                cornerRadius.topLeft == cornerRadius.topRight &&
                cornerRadius.topLeft == cornerRadius.bottomLeft &&
                cornerRadius.topLeft == cornerRadius.bottomRight
            ) {
                DisplayUtils.dpToPx(cornerRadius.topLeft)
            } else {
                DisplayUtils.dpToPx(12f)
            }
        } ?: DisplayUtils.dpToPx(12f)
        cardView.binding.flyingCard.radius = customRadius
        // The drawable is rebuilt only when the view has none yet or its cached radius differs, so
        // a recycled view bound at the same radius keeps its existing background.
        if (cardView.cardBackground == null || cardView.lastRadius != customRadius) {
            cardView.cardBackground = GradientDrawable().apply {
                setColor(ContextCompat.getColor(cardView.context, android.R.color.white))
                setStroke(
                    DisplayUtils.dpToPx(1.4f).toInt(),
                    ContextCompat.getColor(cardView.context, ColorRes.loyalty_ui_components_step_container_border_color)
                )
                cornerRadius = customRadius
            }
            // The radius is stored so the next bind on this recycled view can compare against it.
            cardView.lastRadius = customRadius
            cardView.binding.cardInsideConstraint.background = cardView.cardBackground
        }

        // A new factory instance is created for each check and each bind, and binding runs only
        // when supports returns true.
        item.let { cardModel ->
            if (LevelOffersFactory().supports(cardModel.levelOffers)) {
                LevelOffersFactory().bindView(cardModel.levelOffers, holder.cardView.binding.partnerContent.content)
            }
            if (FlyingCardViewFactory().supports(cardModel)) {
                FlyingCardViewFactory().bindView(cardModel, holder.cardView.binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlyingCardViewHolder {
        val context = parent.context
        val view = LoyaltyFlyingCardView(context)
        return FlyingCardViewHolder(view)
    }

    /**
     * ViewHolder for flying card items.
     */
    class FlyingCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws if the view is another type; onCreateViewHolder only ever supplies a
         * LoyaltyFlyingCardView.
         */
        val cardView: LoyaltyFlyingCardView = view as LoyaltyFlyingCardView
    }

    /**
     * Calculates differences between items.
     */
    class FlyingCardDiffCallback : DiffUtil.ItemCallback<FlyingCardModel>() {
        /**
         * Identity comparison means a new but equal instance counts as a different item, so
         * DiffUtil treats it as removed and inserted.
         */
        override fun areItemsTheSame(oldItem: FlyingCardModel, newItem: FlyingCardModel): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: FlyingCardModel, newItem: FlyingCardModel): Boolean = oldItem == newItem
    }

}
