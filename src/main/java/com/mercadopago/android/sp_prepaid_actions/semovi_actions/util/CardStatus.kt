/*
 * Two-value enum naming a card status as either OK or ERROR.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions.util

enum class CardStatus {
    OK, ERROR
}
