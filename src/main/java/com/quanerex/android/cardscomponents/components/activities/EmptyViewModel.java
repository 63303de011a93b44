/*
 * Empty-state content: action, description and title as TabProperty values, plus an icon given as
 * a string.
 */
package com.quanerex.android.cardscomponents.components.activities;

import com.quanerex.android.cardscomponents.components.activities.property.ComponentProperty;
import com.quanerex.android.cardscomponents.components.activities.property.TabProperty;

public interface EmptyViewModel extends ComponentProperty {
    TabProperty getAction();

    TabProperty getDescription();

    String getIcon();

    TabProperty getTitle();
}
