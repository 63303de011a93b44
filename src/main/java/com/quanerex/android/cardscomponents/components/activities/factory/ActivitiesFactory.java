/*
 * Memberless interface with no methods for implementers to provide.
 */
package com.quanerex.android.cardscomponents.components.activities.factory;

public interface ActivitiesFactory {
}
