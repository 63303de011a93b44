/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.quanerex.android.cardsengagement.commons.model;

public interface CardsModelMarker {
}
