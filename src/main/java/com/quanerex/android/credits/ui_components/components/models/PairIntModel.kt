/*
 * Exposes first and second as read-only Ints behind a private constructor.
 */
package com.quanerex.android.credits.ui_components.components.models

abstract class PairIntModel private constructor(
    val first: Int,
    val second: Int,
    third: Int,
)
