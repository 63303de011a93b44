/*
 * Binds one item into a grid-style card whose layout is inflated into this view at construction.
 * Each bind may size the card, then clears and refills the component container and shows the first
 * picture. It also sets a click handler that passes this view to CardViewUtils as the
 * CardListener, and that listener's openDeepLink forwards a non-empty landing.
 */
package com.quanerex.android.ml_cards.core.ui.views.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.ml_cards.core.CoreLayoutIds
import com.quanerex.android.ml_cards.core.databinding.CardsGridLayoutBinding
import com.quanerex.android.ml_cards.core.models.item.ItemDTO
import com.quanerex.android.ml_cards.core.models.itemcontext.ItemContextDTO
import com.quanerex.android.ml_cards.core.ui.CardListener
import com.quanerex.android.ml_cards.core.ui.components.picture.PictureComponent
import com.quanerex.android.ml_cards.core.ui.viewholders.ViewType
import com.quanerex.android.ml_cards.core.ui.views.ICardView
import com.quanerex.android.ml_cards.core.ui.views.CardViewUtils
import com.quanerex.android.ml_cards.core.utils.DeepLinkHandler

class GridItemView(context: Context,
    attrs: AttributeSet? = null
) : ICardView(context, attrs), CardListener {

    val picture: PictureComponent

    private val mainContainer: LinearLayout

    private val root: View

    init {
        LayoutInflater.from(context).inflate(CoreLayoutIds.cards_grid_layout, this)
        val binding = CardsGridLayoutBinding.bind(this)

        picture = binding.cardsPictureGridMode
        mainContainer = binding.cardsMainContainerComponents
        root = binding.root
    }

    /**
     * Reassignable, and openDeepLink uses whichever handler is set at the moment it runs.
     */
    var deepLinkHandler = DeepLinkHandler()

    override fun bind(
        item: ItemDTO?,
        itemContext: ItemContextDTO?,
        width: Int?
    ) = with(mainContainer) {

        // Size the card only while no components have been added yet
        if (childCount == 0) {
            // This check runs before removeAllViews, so a rebind that finds the previous bind's
            // views keeps the earlier size. A null width becomes MATCH_PARENT.
            root.layoutParams.apply {
                this.width = width ?: ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        removeAllViews()

        item?.pictures?.let { pictures ->
            pictures.pictures?.let {
                // Only the first picture's id is used, and first() throws if the list is present
                // but empty.
                val id = it.first().id

                CardViewUtils.bindPicture(
                    pictureView = picture,
                    itemContext = itemContext,
                    viewType = ViewType.CARD_GRID,
                    id = id,
                    square = pictures.square,
                    verticalId = item?.metadata?.verticalId ?: item?.metadata?.vertical
                )
            }
        }

        CardViewUtils.bindItemContent(this, item)
        CardViewUtils.bindFooter(this, item?.footerComponents, 0)

        // The handler is replaced on each bind, so a click uses the latest item. The qualified
        // this is needed because a plain this inside with(mainContainer) is the container.
        root.setOnClickListener {
            CardViewUtils.onCardClick(item, itemContext, this@GridItemView)
        }

        // Makes the with block, and so bind's expression body, yield Unit.
        Unit
    }

    override fun openDeepLink(landing: String?, peregrineLanding: String?) {
        if (!landing.isNullOrEmpty()) {
            deepLinkHandler.open(context, landing)
        }
    }
}
