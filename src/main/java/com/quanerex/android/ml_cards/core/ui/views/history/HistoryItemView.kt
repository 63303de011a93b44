/*
 * Binds one item into a history-style card inflated into this view at construction. Every bind
 * resets the root to the given width with a wrapping height and empties the component container.
 * It then shows the first picture as a CARD_LIST view, adds content and a footer through
 * CardViewUtils, and sets a click handler that passes this view as the CardListener.
 */
package com.quanerex.android.ml_cards.core.ui.views.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.ml_cards.core.CoreLayoutIds
import com.quanerex.android.ml_cards.core.databinding.CardsHistoryLayoutBinding
import com.quanerex.android.ml_cards.core.models.item.ItemDTO
import com.quanerex.android.ml_cards.core.models.itemcontext.ItemContextDTO
import com.quanerex.android.ml_cards.core.ui.CardListener
import com.quanerex.android.ml_cards.core.ui.components.picture.PictureComponent
import com.quanerex.android.ml_cards.core.ui.viewholders.ViewType
import com.quanerex.android.ml_cards.core.ui.views.ICardView
import com.quanerex.android.ml_cards.core.ui.views.CardViewUtils
import com.quanerex.android.ml_cards.core.utils.DeepLinkHandler

class HistoryItemView(context: Context, attrs: AttributeSet? = null
) : ICardView(context, attrs), CardListener {

    val picture: PictureComponent

    private val mainContainer: LinearLayout

    private val root: View

    init {
        LayoutInflater.from(context).inflate(CoreLayoutIds.cards_history_layout, this)
        val binding = CardsHistoryLayoutBinding.bind(this)

        picture = binding.cardsPictureHistoryMode
        mainContainer = binding.cardsMainContainerComponents
        root = binding.root
    }

    /**
     * Can be swapped out, and openDeepLink calls whichever instance is set at click time.
     */
    var deepLinkHandler = DeepLinkHandler()

    override fun bind(
        item: ItemDTO?,
        itemContext: ItemContextDTO?,
        width: Int?
    ) {
        // Runs on every bind, so each new width takes effect. A null width becomes MATCH_PARENT.
        root.layoutParams.apply {
            this.width = width ?: ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Clearing first keeps components bound for an earlier item from staying in the container.
        mainContainer.removeAllViews()

        item?.pictures?.let { pictures ->
            pictures.pictures?.let {
                // A picture list that is present but empty makes first() throw.
                val id = it.first().id

                // The vertical passed on is metadata.verticalId, falling back to metadata.vertical
                // when that is null.
                CardViewUtils.bindPicture(
                    pictureView = picture,
                    itemContext = itemContext,
                    viewType = ViewType.CARD_LIST,
                    id = id,
                    square = pictures.square,
                    verticalId = item?.metadata?.verticalId ?: item?.metadata?.vertical
                )
            }
        }

        CardViewUtils.bindItemContent(mainContainer, item)
        CardViewUtils.bindFooter(mainContainer, item?.footerComponents, null)

        root.setOnClickListener {
            // Inside this lambda, this is the HistoryItemView itself, which is the CardListener
            // for the click.
            CardViewUtils.onCardClick(item, itemContext, this)
        }
    }

    override fun openDeepLink(landing: String?, peregrineLanding: String?) {
        // peregrineLanding is not read, and only a non-null, non-empty landing is opened.
        if (!landing.isNullOrEmpty()) {
            deepLinkHandler.open(context, landing)
        }
    }
}
