/*
 * Binds a grid carousel item to a GridCarouselWrapperView and draws it with
 * SharedHelpers.showCarousel. bind first gives the wrapper the holder's print and tap listeners
 * and the item's q() and o() ids. It also makes the wrapper the carousel container's listener and
 * print listener, so carousel tracking reaches the holder's listeners through the wrapper. It then
 * picks a CarouselType from the model.
 */
package com.quanerex.android.discounts.payers.home.view.items.grid_carousel

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.grid_carousel.GridCarouselItemModel
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.items.NoOpCarouselDelegate
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp

class GridCarouselViewHolder(view: View) : ItemViewHolder(view) {

    val wrapper: GridCarouselWrapperView =
        view.findViewById(PayersViewIds.discounts_payers_list_grid_carousel_wrapper)

    override fun bind(item: ItemModel) {
        item as GridCarouselItemModel

        wrapper.setPrintListener(printListener)
        wrapper.setTapListener(tapListener)
        wrapper.typeId = item.q()
        wrapper.segmentId = item.o()
        wrapper.binding.gridCarouselContainerView.setListener(wrapper)
        wrapper.binding.gridCarouselContainerView.setPrintListener(wrapper)

        val items = item.n().b()

        val trackingListener = NoOpCarouselDelegate()

        // The first matching rule wins: p() "single_item" gives LARGE; any of the three n().d()
        // names gives STORES_CAROUSEL; p() "grid_carousel" gives HOME; otherwise a header with a
        // non-null h() gives HUB, else HOME. Example: p() "grid_carousel" with d()
        // "stores_carousel" gives STORES_CAROUSEL, because the d() check comes first.
        val carouselType = when {
            item.p() == "single_item" -> {
                CarouselItemViewImp.CarouselType.LARGE
            }
            item.n().d() == "stores_carousel" ||
                    item.n().d() == "discounts_by_hour_item_carousel" ||
                    item.n().d() == "categories_item_carousel" -> {
                CarouselItemViewImp.CarouselType.STORES_CAROUSEL
            }
            item.p() == "grid_carousel" -> {
                CarouselItemViewImp.CarouselType.HOME
            }
            else -> {
                val headerSectionModel = item.n().b().e()
                if (headerSectionModel?.h() != null) {
                    CarouselItemViewImp.CarouselType.HUB
                } else {
                    CarouselItemViewImp.CarouselType.HOME
                }
            }
        }

        SharedHelpers.showCarousel(
            wrapper.binding.gridCarouselContainerView,
            items, trackingListener, true, "", carouselType
        )

    }

    /**
     * Visibility tracking for this row is measured on the wrapper.
     */
    override fun getTrackedView(): View {
        return this.wrapper
    }

}
