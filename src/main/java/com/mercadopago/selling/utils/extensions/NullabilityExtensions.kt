package com.mercadopago.selling.utils.extensions

import java.math.BigDecimal

/**
 * Zero for a null number, otherwise the number itself.
 */
fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun Short?.orZero(): Short = this ?: 0

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 * False for a null Boolean.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * True for a null Boolean.
 */
fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * [default] for a null String.
 */
fun String?.orDefault(default: String): String = this ?: default

/**
 * Runs [block] only when both values are present; null otherwise.
 */
inline fun <A : Any, B : Any, R> A?.safeArgs(second: B?, block: (A, B) -> R): R? =
    if (this != null && second != null) block(this, second) else null

@JvmName("safeArgsOf")
inline fun <A : Any, B : Any, R> safeArgs(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null

/**
 * Suspending form of [safeArgs]: runs [block] only when the receiver and [second] are present.
 */
suspend fun <A : Any, B : Any, R> A?.suspendSafeArgs(second: B?, block: suspend (A, B) -> R): R? =
    if (this != null && second != null) block(this, second) else null
