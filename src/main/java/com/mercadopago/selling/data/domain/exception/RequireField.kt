package com.mercadopago.selling.data.domain.exception

/**
 * The value of a field the caller needs: a null value throws a [SellingDataException] that names
 * the caller's class as the system and [fieldName] as the missing field.
 */
fun <T : Any> Any.requireField(value: T?, fieldName: String): T =
    value ?: throw SellingDataException(this::class.java.simpleName, fieldName)
