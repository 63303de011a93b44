/*
 * Memberless base type that the view models and TabProperty extend.
 */
package com.quanerex.android.cardscomponents.components.activities.property;

public interface ComponentProperty {
}
