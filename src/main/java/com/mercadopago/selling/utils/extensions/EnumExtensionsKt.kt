/*
 * Enum helpers for testing names against constants and for lowercasing a constant's name.
 */
package com.mercadopago.selling.utils.extensions

/**
 * Compares toString(), not name, so overrides change matching, and case must match exactly.
 */
inline fun <reified T : Enum<T>> enumContainsOrFalse(name: String): Boolean =
    enumValues<T>().toList().map {
        it.toString()
    }.contains(name)

fun <T : Enum<T>> T.lower(): String = this.name.lowercase()
