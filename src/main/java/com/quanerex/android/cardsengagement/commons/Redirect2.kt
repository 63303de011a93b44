/*
 * Pairs a source value with an optional target; to may be null.
 */
package com.quanerex.android.cardsengagement.commons

class Redirect(
    val from: String,
    val to: String?
)
