/*
 * Wraps a CardButtonContract as view and declares no behaviour of its own.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button

internal class CardButtonPresenter(internal val view: CardButtonContract)
