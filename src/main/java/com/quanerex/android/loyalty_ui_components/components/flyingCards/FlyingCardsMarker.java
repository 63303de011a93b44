/*
 * Empty marker interface; it declares no members and no behavior.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards;

public interface FlyingCardsMarker {
}
