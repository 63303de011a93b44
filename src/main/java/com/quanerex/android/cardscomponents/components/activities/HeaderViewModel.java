/*
 * Header content made of a single TabProperty title; it is also a ComponentProperty.
 */
package com.quanerex.android.cardscomponents.components.activities;

import com.quanerex.android.cardscomponents.components.activities.property.ComponentProperty;
import com.quanerex.android.cardscomponents.components.activities.property.TabProperty;

public interface HeaderViewModel extends ComponentProperty {
    TabProperty getTitle();
}
