/*
 * Holds the contract view and the last badge text stored by the section view.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.ratingTopSellerBadge

internal class RatingBadgePresenter(val view: RatingTopSellerBadgeContract) {

    var text: String? = null
}
