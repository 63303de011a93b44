/*
 * Wraps a CardButtonGroupContract as view and declares no behaviour of its own.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button_group

internal class CardButtonGroupPresenter(internal val view: CardButtonGroupContract)
