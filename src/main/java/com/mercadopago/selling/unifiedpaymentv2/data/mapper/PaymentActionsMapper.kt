/*
 * Turns action name strings from a response into PaymentAction values, keeping their input order.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.data.domain.model.PaymentAction

class PaymentActionsMapper {

 companion object {
     fun toPaymentActions(actions: List<String>): ArrayList<PaymentAction> {
         return ArrayList<PaymentAction>().apply {
             for (i in actions) {
                 // Matching is exact and case-sensitive. Any string not listed maps to null.
                 val action = when (i) {
                     "select_currency" -> PaymentAction.SELECT_CURRENCY
                     "select_installments" -> PaymentAction.SELECT_INSTALLMENTS
                     "select_bank" -> PaymentAction.SELECT_BANK
                     "insert_cvv" -> PaymentAction.INSERT_CVV
                     else -> null
                 }
                 // Null results are dropped, so the output can be shorter than the input:
                 // ["insert_cvv", "other", "insert_cvv"] gives [INSERT_CVV, INSERT_CVV], and
                 // duplicates are kept.
                 if (action != null) {
                     add(action)
                 }
             }
         }
     }
 }
}
