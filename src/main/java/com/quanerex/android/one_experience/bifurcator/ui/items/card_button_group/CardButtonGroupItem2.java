/*
 * Declares an empty interface; implementers take on no methods or state.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button_group;

public interface CardButtonGroupItem2 {
}
