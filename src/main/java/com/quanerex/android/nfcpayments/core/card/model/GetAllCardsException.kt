/*
 * AllCardsRepositoryImpl catches this exception and falls back to an empty card list.
 */
package com.quanerex.android.nfcpayments.core.card.model

class GetAllCardsException(
    errorCode: Int?,
    errorMessage: String?
) : Exception()
