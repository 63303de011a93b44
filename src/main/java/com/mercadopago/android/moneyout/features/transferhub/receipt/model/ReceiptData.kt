/*
 * Mutable receipt model whose nested parts start as fresh default objects, so they are not null at
 * first; callers fill the fields after construction.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Movement

class ReceiptData {
    var amount = ReceiptAmount()
    var senderInfo = ReceiptFromAccount()
    var recipientInfo = ReceiptToAccount()
    var screenConfig = ReceiptScreenText()
    var movements: List<Movement>? = null
    /**
     * Both reason fields start null, unlike the string fields below, which start empty.
     */
    var transferReasonTitle: String? = null
    var transferReasonDescription: String? = null
    var warningOdrImage: String? = ""
    var warningText: String? = ""
    var datePaid: String? = ""
    var transferDescription: String? = ""
}
