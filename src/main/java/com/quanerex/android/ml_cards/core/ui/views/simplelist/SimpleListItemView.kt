/*
 * A card view that inflates its own layout and, on each bindItem call, sizes the root, loads the
 * item's first picture, rebuilds the component column and attaches a click listener to the root.
 * Clicks come back to this view as the CardListener, and openLink passes non-empty links to the
 * DeepLinkHandler.
 */
package com.quanerex.android.ml_cards.core.ui.views.simplelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ItemClickListener
import com.quanerex.android.ml_cards.core.CoreLayoutIds
import com.quanerex.android.ml_cards.core.databinding.CardsListSimpleBinding
import com.quanerex.android.ml_cards.core.models.item.ItemDTO
import com.quanerex.android.ml_cards.core.models.itemcontext.ItemContextDTO
import com.quanerex.android.ml_cards.core.ui.CardListener
import com.quanerex.android.ml_cards.core.ui.components.ComponentFactory
import com.quanerex.android.ml_cards.core.ui.components.picture.PictureComponent
import com.quanerex.android.ml_cards.core.ui.viewholders.ViewType
import com.quanerex.android.ml_cards.core.ui.views.CardViewUtils
import com.quanerex.android.ml_cards.core.ui.views.ICardView
import com.quanerex.android.ml_cards.core.utils.DeepLinkHandler

class SimpleListItemView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : ICardView(context,attrs), CardListener {

    private val binding: CardsListSimpleBinding
    private val pictureComponent: PictureComponent
    private val componentsContainer: LinearLayout
    /**
     * Set in init, but being a var it can be replaced, and openLink uses whatever handler is
     * current.
     */
    var deepLinkHandler: DeepLinkHandler

    init {
        // The layout is inflated without attaching it, then added explicitly, so the binding can
        // be built from that inflated root.
        val view = LayoutInflater.from(context).inflate(CoreLayoutIds.cards_list_simple, this, false)
        addView(view)
        binding = CardsListSimpleBinding.bind(view)
        pictureComponent = binding.cardsPictureListMode
        componentsContainer = binding.cardsMainContainerComponents
        deepLinkHandler = DeepLinkHandler()
    }

    /**
     * A width of 320 sets the root to 320 px, while null makes it MATCH_PARENT; the height always
     * wraps its content.
     */
    override fun bindItem(item: ItemDTO?, itemContext: ItemContextDTO?, width: Int?) {
        //If a card width is given, set it. If not, set MATCH_PARENT
        binding.rootContainer.layoutParams.width = if (width != null){ width }else{ MATCH_PARENT }
        binding.rootContainer.layoutParams.height = WRAP_CONTENT
        // Only the first picture's id is used, and the vertical falls back from verticalId to
        // vertical when verticalId is null.
        item?.let { item ->
            item.pictures?.let { picturesDTO ->
                picturesDTO.pictures?.let { pictureList ->
                    CardViewUtils.setupPicture(pictureComponent,itemContext,ViewType.CARD_SIMPLE_LIST,pictureList.first().id,picturesDTO.square,item.metadata?.verticalId ?: item.metadata?.vertical)
                }
            }

        }

        // The container is cleared on every bind, so a reused view does not keep components from
        // the previous item.
        componentsContainer.removeAllViews()
        // Components that ComponentFactory cannot build are skipped, and each built view is tagged
        // with its component type.
        item?.components?.forEach { component ->
            ComponentFactory.createView(context,component)?.also { view ->
                view.tag = component.type
                componentsContainer.addView(view)
            }
        }
        item?.footerComponents?.let {
            // Footer components go into the same container, after the main components.
            CardViewUtils.addFooterComponents(componentsContainer,it,null)
        }
        setListener(item, itemContext, null)

    }

    fun setListener(itemDTO: ItemDTO?, itemContext: ItemContextDTO?, cardListener: CardListener?) {
        // This view is passed as a listener, so link clicks reach its openLink.
        binding.rootContainer.setOnClickListener(ItemClickListener(itemDTO, itemContext, cardListener, this, 19 ))
    }

    override fun openLink(link: String?, label: String?) {
        // Null or empty links are ignored.
        if (!link.isNullOrEmpty()) {
            deepLinkHandler.openDeepLink(context, link)
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
