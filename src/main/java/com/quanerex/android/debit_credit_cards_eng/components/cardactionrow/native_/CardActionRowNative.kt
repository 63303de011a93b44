/*
 * Holds a card action row's view binding, which must be assigned before it is read.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.native_

import com.quanerex.android.debit_credit_cards_eng.components.databinding.CardActionRowBinding

class CardActionRowNative {
    lateinit var binding: CardActionRowBinding

    companion object {
    }
}
