/*
 * Memberless ComponentProperty subtype that adds no methods.
 */
package com.quanerex.android.cardscomponents.components.activities;

import com.quanerex.android.cardscomponents.components.activities.property.ComponentProperty;

public interface ActivitiesMarker extends ComponentProperty {
}
