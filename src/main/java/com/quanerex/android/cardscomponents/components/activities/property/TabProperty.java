/*
 * Memberless ComponentProperty subtype; TabValue implements it.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public interface TabProperty extends ComponentProperty {
}
