package com.quanerex.android.cardsengagement.core;

/**
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
public interface CardsCoreMarker {
}
