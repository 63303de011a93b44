/*
 * Holds an optional badge banner layout binding, which stays null until something assigns it.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.native_

import com.quanerex.android.debit_credit_cards_eng.components.databinding.BadgeBannerLayoutBinding

internal class BadgeBannerHolder {

    companion object

    var binding: BadgeBannerLayoutBinding? = null

}
