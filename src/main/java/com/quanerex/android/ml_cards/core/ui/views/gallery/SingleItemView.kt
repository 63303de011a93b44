/*
 * Renders one item as a gallery card whose width can be derived from the parent's width. The
 * constructor inflates the gallery layout into this view. Each bindItem call sizes the card,
 * clears and rebuilds the components and footer, binds the first picture with the item's square
 * pictures, and sets a click handler. A click fires tracking with this view as the listener, then
 * opens the item's action target.
 */
package com.quanerex.android.ml_cards.core.ui.views.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.ml_cards.core.CoreLayoutIds
import com.quanerex.android.ml_cards.core.databinding.CardGalleryBinding
import com.quanerex.android.ml_cards.core.models.item.ItemDTO
import com.quanerex.android.ml_cards.core.models.itemcontext.ItemContextDTO
import com.quanerex.android.ml_cards.core.ui.CardListener
import com.quanerex.android.ml_cards.core.ui.components.picture.PictureComponent
import com.quanerex.android.ml_cards.core.ui.viewholders.ViewType
import com.quanerex.android.ml_cards.core.ui.views.CardViewUtils
import com.quanerex.android.ml_cards.core.ui.views.ICardView
import com.quanerex.android.ml_cards.core.utils.DeepLinkHandler

/**
 * The [SingleItemView] represents a view of an [ItemDTO].
 * The main picture is built using the item's verticalId, falling back to its vertical.
 */
class SingleItemView(
    context: Context,
    attrs: AttributeSet? = null
) : ICardView(context, attrs), CardListener {

    /**
     * Inflated with this view as the root, so the layout is attached during construction rather
     * than added by hand.
     */
    private val binding = CardGalleryBinding.bind(LayoutInflater.from(context).inflate(CoreLayoutIds.cards_gallery_layout, this))
    val picture: PictureComponent = binding.cardsPictureGalleryMode
    private val componentsContainer: LinearLayout = binding.cardsMainContainerComponents
    val cardsContainer: View = binding.root
    /**
     * Public and mutable; handleDeepLink reads it when a click is handled.
     */
    var deepLinkHandler = DeepLinkHandler()

    override fun bindItem(item: ItemDTO?, itemContext: ItemContextDTO?, parentWidth: Int?) {
        // Width defaults to matching the parent when no parentWidth is given; height always wraps
        // content.
        cardsContainer.layoutParams.apply {
            width = parentWidth ?: ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // With a parentWidth, the width set above is replaced by CardViewUtils.calculateWidth of
        // that value, so the raw parentWidth is never the final width.
        parentWidth?.let {
            cardsContainer.layoutParams.width = CardViewUtils.calculateWidth(it)
        }

        // Remove all components and views
        componentsContainer.removeAllViews()

        // Build Picture Component
        item?.pictures?.pictures?.let {
            // Unlike the vertical card, this passes the square pictures; only the first picture's
            // id becomes the main picture, so the list is expected to be non-empty.
            CardViewUtils.bindPicture(
                picture = picture,
                itemContext = itemContext,
                viewType = ViewType.CARD_SINGLE,
                mainPicture = it.first().id,
                squarePictures = item.pictures.square,
                verticalId = item.metadata?.verticalId ?: item.metadata?.vertical
            )
        }

        // Add Components
        CardViewUtils.addComponents(componentsContainer, item)

        // Add Dynamic Footer
        CardViewUtils.addFooter(
            parent = componentsContainer,
            components = item?.footerComponents,
            parentWidth = null
        )

        // Set again on every bind, replacing the old handler, so a click always uses the most
        // recently bound item and context.
        cardsContainer.setOnClickListener {
            // Passes this view as the CardListener for the tracking call.
            CardViewUtils.fireTracks(
                item = item,
                index = DEFAULT_INDEX,
                itemContext = itemContext,
                gamificationData = null,
                cardListener = this
            )
            handleDeepLink(item?.action?.target, null)
        }
    }

    override fun handleDeepLink(deepLink: String?, extra: String?) {
        // Null or empty targets are skipped, so nothing is opened for items without an action.
        if (!deepLink.isNullOrEmpty()) deepLinkHandler.handle(context, deepLink)
    }

    companion object {

        /**
         * Card index used when firing tracks from this view.
         */
        const val DEFAULT_INDEX = 0
    }
}
