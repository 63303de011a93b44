/*
 * Renders one item as a vertical card. The constructor inflates the card layout and adds it as
 * this view's child, and bindItem fills it in. Each bindItem call sizes the card, binds the first
 * picture, and shows or hides the floating highlight. It then rebuilds the component list and
 * footer and installs a click handler. A click fires tracking through CardViewUtils and then opens
 * the item's action target through deepLinkHandler.
 */
package com.quanerex.android.ml_cards.core.ui.views.cardvertical

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.ml_cards.core.CoreLayoutIds
import com.quanerex.android.ml_cards.core.databinding.CardVerticalBinding
import com.quanerex.android.ml_cards.core.models.highlight.HighlightComponentDTO
import com.quanerex.android.ml_cards.core.models.item.ItemDTO
import com.quanerex.android.ml_cards.core.models.itemcontext.ItemContextDTO
import com.quanerex.android.ml_cards.core.ui.CardListener
import com.quanerex.android.ml_cards.core.ui.components.ComponentFactory
import com.quanerex.android.ml_cards.core.ui.components.bookmark.BookmarkComponent
import com.quanerex.android.ml_cards.core.ui.components.highlight.HighlightComponent
import com.quanerex.android.ml_cards.core.ui.components.picture.PictureComponent
import com.quanerex.android.ml_cards.core.ui.viewholders.ViewType
import com.quanerex.android.ml_cards.core.ui.views.CardViewUtils
import com.quanerex.android.ml_cards.core.ui.views.ICardView
import com.quanerex.android.ml_cards.core.utils.DeepLinkHandler

/**
 * The [CardVerticalItemView] represents a view of an [ItemDTO] in a vertical layout.
 * This view will always be displayed vertically.
 */
class CardVerticalItemView(
    context: Context,
    attrs: AttributeSet? = null
) : ICardView(context, attrs), CardListener {

    /**
     * Inflated without attaching and then added by hand with addView, so the card layout becomes a
     * child of this view; every binding field below comes from this one inflation.
     */
    private val binding = CardVerticalBinding
        .bind(
            LayoutInflater.from(context)
                .inflate(CoreLayoutIds.cards_vertical_layout, this, false).apply { addView(this) }
        )
    val picture: PictureComponent = binding.cardsPictureCardVerticalMode
    val bookmarkComponent: BookmarkComponent = binding.cardsBookmarkComponent
    private val highlightComponent: HighlightComponent = binding.cardsFloatHighlightComponent
    private val componentsContainer: LinearLayout = binding.cardsMainContainerComponents
    /**
     * Public and mutable; handleDeepLink reads it when a click is handled, so a handler assigned
     * after binding still takes effect.
     */
    var deepLinkHandler = DeepLinkHandler()

    /**
     * Can be called again on the same view for a new item; a null parentWidth makes the card match
     * its parent's width.
     */
    override fun bindItem(item: ItemDTO?, itemContext: ItemContextDTO?, parentWidth: Int?) {

        // This view shares the container's layout params
        layoutParams = binding.cardsVerticalContainer.layoutParams
        // This view's layoutParams is now the same object as the container's, so the width and
        // height set here apply to both; for example, parentWidth 320 gives width 320 with
        // wrap-content height.
        with(layoutParams) {
            width = parentWidth ?: ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.cardsVerticalContainer.layoutParams = this
        }
        // Asks for a new measure and redraw because the size was changed in place on the shared
        // params object.
        requestLayout()
        invalidate()

        // Build Picture Component
        item?.pictures?.pictures?.let {
            // Only the first picture's id is used and no square pictures are passed; the list is
            // expected to be non-empty since first() is called. The vertical id falls back to the
            // metadata's vertical when verticalId is null.
            CardViewUtils.bindPicture(
                picture = picture,
                itemContext = itemContext,
                viewType = ViewType.CARD_VERTICAL,
                mainPicture = it.first().id,
                squarePictures = null,
                verticalId = item.metadata?.verticalId ?: item.metadata?.vertical
            )
        }

        // Build HighlightComponent
        highlightComponent.run {
            // return@run leaves the block early, so the view is hidden only when the item has no
            // floating highlight.
            item?.floatHighlight?.let { bind(HighlightComponentDTO(it)); return@run }
            visibility = View.GONE
        }

        // Remove all components and views
        componentsContainer.removeAllViews()

        // Add Components
        item?.components?.forEach { ComponentFactory.createView(context, it)?.apply {
            // Each created view is tagged with its component type; components for which the
            // factory returns null are skipped.
            tag = it.type
            componentsContainer.addView(this) }
        }

        // Add Dynamic Footer
        item?.footerComponents?.let {
            // Added after the components, so the footer sits at the bottom of the container.
            CardViewUtils.addFooter(
                parent = componentsContainer,
                components = it,
                parentWidth = null
            )
        }

        // No CardListener is passed here, unlike SingleItemView, which passes itself.
        setListener(item, itemContext, null)
    }

    /**
     * Replaces the root's click handler. On click, tracking fires first with DEFAULT_INDEX, then
     * the item's action target is opened.
     */
    fun setListener(itemDTO: ItemDTO?, itemContext: ItemContextDTO?, cardListener: CardListener?) {
        binding.root.setOnClickListener {
            CardViewUtils.fireTracks(
                itemDTO,
                DEFAULT_INDEX,
                itemContext,
                null,
                cardListener
            )
            handleDeepLink(itemDTO?.action?.target, null)
        }
    }

    override fun handleDeepLink(deepLink: String?, extra: String?) {
        // Null or empty targets are ignored, so a click on an item without an action only fires
        // tracking.
        if (!deepLink.isNullOrEmpty()) deepLinkHandler.handle(context, deepLink)
    }

    companion object {

        /**
         * Card index used when firing tracks from this view.
         */
        const val DEFAULT_INDEX = 0
    }
}
