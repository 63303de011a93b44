/*
 * Declares no members; implementers gain only this shared type.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view;

public interface CarouselRenderable {
}
