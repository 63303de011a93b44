/*
 * Holds the banner item view it is created with, and adds no behaviour.
 */
package com.quanerex.android.discounts.payers.home.view.items.banner

class BannerPresenter(
    val view: BannerItem,
)
