/*
 * Holds the typification view contract it is built with and declares no behaviour.
 */
package com.quanerex.android.instore.reviews.ask.typification

class TypificationPresenter(private val view: TypificationViewContract)
