package com.mercadopago.selling.data.system.cardreader

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.utils.idempotency.IdempotencyKeys

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CardReaderSystem2(
    val dataRepositoryMarker: DataRepositoryMarker,
    val idempotencyKeys: IdempotencyKeys
)
