/*
 * Holds its item view and a nullable content item that starts null and is set from outside.
 */
package com.quanerex.android.discounts.payers.summary.view.custom_row.options_carousel.items

import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRowOptionsContentItem

internal class OptionCarouselItemPresenter (val view: CarouselItemView) {

    var item: CustomRowOptionsContentItem? = null

}
