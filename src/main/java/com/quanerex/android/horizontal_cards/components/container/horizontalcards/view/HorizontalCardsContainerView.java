/*
 * Declares an empty interface for horizontal cards container views.
 */
package com.quanerex.android.horizontal_cards.components.container.horizontalcards.view;

public interface HorizontalCardsContainerView {
}
