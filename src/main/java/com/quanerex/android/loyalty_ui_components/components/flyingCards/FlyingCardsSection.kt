package com.quanerex.android.loyalty_ui_components.components.flyingCards

import android.content.Context
import android.util.AttributeSet

/**
 * RecyclerView-based section to show flying cards.
 */
class FlyingCardsSection @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0) : BaseFlyingCardsSection(context, attrs, defStyleAttr)
