/*
 * Keeps one process-wide Decryptor slot in a companion object, null until a caller such as
 * ComboVirtualActivity fills it.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework

import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.Decryptor

class CryptoHolder {

    companion object {
        var crypto: Decryptor? = null
    }
}
