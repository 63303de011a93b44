/*
 * Ties an AbstractSharedPreferences store to the WALLET_CARDS name and exposes that name and the
 * count_modal_ key prefix as constants.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.utils

import android.content.Context
import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences

class CardListPreferences(context: Context) : AbstractSharedPreferences(context, PREFERENCES_NAME) {

    companion object {
        const val PREFERENCES_NAME = "WALLET_CARDS"
        const val COUNT_MODAL_KEY_PREFIX = "count_modal_"
    }
}
