/*
 * Input for card reading: a BigDecimal amount plus the isRebranding flag.
 */
package com.mercadopago.selling.data.domain.model.cardreader

import java.math.BigDecimal

data class CardReaderSystemInput(
    val amount: BigDecimal,
    val isRebranding: Boolean
)
