/*
 * Supplies a position as a free-form string; no set of values is enforced.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public interface PositionProperty {
    String getPosition();
}
