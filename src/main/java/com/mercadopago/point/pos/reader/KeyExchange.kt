package com.mercadopago.point.pos.reader

/**
 * How a reader's keys are exchanged: DUKPT (derived unique key per transaction) or MKWK
 * (master key / working key). Read from the reader configuration ("key-exchange") by constant
 * name, and parcelled by name.
 */
enum class KeyExchange {
    DUKPT,
    MKWK,
    UNKNOWN
}
