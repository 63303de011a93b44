package com.mercadopago.selling.data.domain.exception

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The value of a field the caller needs: a null value throws a [SellingDataException] that names
 * the caller's class as the system and [fieldName] as the missing field. Once it returns, the
 * caller's [value] is known to be non-null, so a call that only checks the field works too.
 */
@OptIn(ExperimentalContracts::class)
fun <T : Any> Any.requireField(value: T?, fieldName: String): T {
    contract { returns() implies (value != null) }
    return value ?: throw SellingDataException(this::class.java.simpleName, fieldName)
}
