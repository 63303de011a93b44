package com.mercadopago.android.px.internal.mappers

/**
 * Turns one model into another.
 */
abstract class Mapper {
    abstract fun map(value: Any): Any?
}
