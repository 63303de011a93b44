/*
 * A carousel view that turns card and button taps into deep-link calls and sends them to whatever
 * handler the view holder installs. The presenter owns the section id, the selected card index and
 * the bound order data, and the getters here read from it. The setters for component id and event
 * data do nothing, because both values come from the selected card. A selection change updates the
 * presenter's index before the parent listener hears of it. Only the four-argument handleDeepLink
 * passes anything on; the two shorter overloads do nothing.
 */
package com.quanerex.android.instore.home.sections.oderStatus.view

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.instore.home.sections.oderStatus.domain.AccessoryCardMapper
import com.quanerex.android.instore.home.sections.utils.TypeComponent
import com.quanerex.android.instore_ui_components.core.carousel.listener.CarouselListener
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardModel2
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.CarouselRecyclerView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

class OrderCarouselImp(
    context: Context,
    attr: AttributeSet?
) : CarouselRecyclerView(
    context, attr
), OrderStatusView {

    /**
     * The presenter gets this view back, so its dispatchDeepLink ends in the four-argument
     * handleDeepLink below.
     */
    val presenter = OrderCarouselPresenter(this, AccessoryCardMapper())
    /**
     * Stays null until the view holder's bindContent sets it, so a deep link raised before binding
     * is dropped by the safe call.
     */
    var tapListener: DeepLinkHandler? = null
    /**
     * Also set in bindContent; a selection made before that only updates the presenter's index.
     */
    var parentListener: CarouselListener? = null

    override fun getSectionId(): String? = presenter.sectionId

    override fun setSectionId(sectionId: String?) {
        presenter.sectionId = sectionId
    }

    /**
     * Follows the selected card, so a cardIndex of 2 gives "card_container_2".
     */
    override fun getComponentId(): String =
        presenter.buildComponentId(TypeComponent.CARD)

    override fun setComponentId(componentId: String?) {
        // The component id is derived from the selected card.
    }

    /**
     * getOrNull returns null, rather than throwing, when no data is bound or the selected index is
     * past the end of the orders.
     */
    override fun getEventData(): Map<String, Any>? =
        presenter.carouselData?.orders?.getOrNull(presenter.cardIndex)?.tracking?.eventData

    override fun setEventData(eventData: Map<String, Any>?) {
        // The event data is taken from the selected card.
    }

    override fun onSecondButtonClicked(position: Int, deeplink: String?) {
        presenter.dispatchDeepLink(deeplink, position, TypeComponent.SECOND_ACCESSORY_BUTTON)
    }

    override fun onCardClicked(position: Int, deeplink: String?) {
        presenter.dispatchDeepLink(deeplink, position, TypeComponent.CARD)
    }

    override fun onFirstButtonClicked(position: Int, deeplink: String?) {
        presenter.dispatchDeepLink(deeplink, position, TypeComponent.FIRST_ACCESSORY_BUTTON)
    }

    override fun updateCardsAndSteps(
        oldList: List<CardModel2?>,
        newList: List<CardModel2?>
    ) {
    }

    override fun onItemSelected(position: Int) {
        // The index is stored first, so a parent that reads getComponentId or getEventData during
        // the callback sees the new card.
        presenter.cardIndex = position
        parentListener?.onItemSelected(position)
    }

    override fun handleDeepLink(deeplink: String?, sectionId: String?) {
        // No-op
    }

    override fun handleDeepLink(deeplink: String?, sectionId: String?, eventData: Map<String, Any>?) {
        // No-op
    }

    override fun handleDeepLink(
        deeplink: String?,
        sectionId: String?,
        componentId: String?,
        eventData: Map<String, Any>?) {
            this.tapListener?.handleDeepLink(deeplink, sectionId, componentId, eventData)
    }
}
