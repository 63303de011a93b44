/*
 * Binds one item into a list-style card whose binding inflates the layout into this view. Each
 * bind sizes the root only while the component container is empty and shows the first picture in
 * CARD_LIST mode. It adds content and a footer to the container through CardViewUtils and sets a
 * click handler that passes this view as the CardListener.
 */
package com.quanerex.android.ml_cards.core.ui.views.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.ml_cards.core.databinding.CardsListLayoutBinding
import com.quanerex.android.ml_cards.core.models.item.ItemDTO
import com.quanerex.android.ml_cards.core.models.itemcontext.ItemContextDTO
import com.quanerex.android.ml_cards.core.ui.CardListener
import com.quanerex.android.ml_cards.core.ui.viewholders.ViewType
import com.quanerex.android.ml_cards.core.ui.views.ICardView
import com.quanerex.android.ml_cards.core.ui.views.CardViewUtils
import com.quanerex.android.ml_cards.core.utils.DeepLinkHandler

class ListItemView(context: Context, attrs: AttributeSet? = null
) : ICardView(context, attrs), CardListener {

    /**
     * Inflated with this view as the parent, so the layout's views are attached here when the
     * binding is built.
     */
    val binding: CardsListLayoutBinding =
        CardsListLayoutBinding.inflate(LayoutInflater.from(context), this)

    var deepLinkHandler = DeepLinkHandler()

    /**
     * Returns Unit because with yields its last expression, the setOnClickListener call.
     */
    override fun bind(item: ItemDTO?, itemContext: ItemContextDTO?, width: Int?) = with(binding) {
        // Size the card only while no components have been added yet
        if (cardsMainContainerComponents.childCount == 0) {
            // Skipped once the container holds views, which keeps the earlier size. A null width
            // becomes MATCH_PARENT and the height wraps the content.
            root.layoutParams.apply {
                this.width = width ?: ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        item?.pictures?.let { pictures ->
            pictures.pictures?.let {
                // An empty but non-null list makes first() throw.
                val id = it.first().id

                CardViewUtils.bindPicture(
                    pictureView = binding.cardsPictureListMode,
                    itemContext = itemContext,
                    viewType = ViewType.CARD_LIST,
                    id = id,
                    square = pictures.square,
                    verticalId = item?.metadata?.verticalId ?: item?.metadata?.vertical
                )
            }
        }

        CardViewUtils.bindItemContent(cardsMainContainerComponents, item)
        CardViewUtils.bindFooter(cardsMainContainerComponents, item?.footerComponents, null)

        root.setOnClickListener {
            // The qualified this is needed because a plain this inside with(binding) is the
            // binding. The listener is replaced on each bind.
            CardViewUtils.onCardClick(item, itemContext, this@ListItemView)
        }
    }

    override fun openDeepLink(landing: String?, peregrineLanding: String?) {
        if (!landing.isNullOrEmpty()) {
            deepLinkHandler.open(context, landing)
        }
    }
}
