/*
 * Exposes first, second and third as read-only Ints behind a private constructor.
 */
package com.quanerex.android.credits.ui_components.components.models

abstract class TripleIntModel private constructor(
    val first: Int,
    val second: Int,
    val third: Int,
)
