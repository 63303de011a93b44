/*
 * Keeps a nullable MessageInfoBinding, null until assigned, and a shared constant of 0.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.native_

import com.quanerex.android.debit_credit_cards_eng.components.databinding.MessageInfoBinding

class MessageInfoNativeHolder {
    var binding: MessageInfoBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
