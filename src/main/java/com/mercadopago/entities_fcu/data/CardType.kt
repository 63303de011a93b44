/*
 * Lists the three card kinds: credit, debit and voucher.
 */
package com.mercadopago.entities_fcu.data

enum class CardType {
	CREDIT_CARD, DEBIT_CARD, VOUCHER_CARD
}
