package com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel.flex_cover_card.FlexCoverCardView

/**
 * Internal class created just to define a ViewHolder for the flex cover cards.
 */
internal class FlexCoverCardViewHolder(val cardView: FlexCoverCardView) : RecyclerView.ViewHolder(cardView)
