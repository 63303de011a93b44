/*
 * Declares an empty listener interface, so implementing it requires no methods.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button.listener;

public interface CardButtonListener {
}
