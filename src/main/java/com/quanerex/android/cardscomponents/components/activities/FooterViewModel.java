/*
 * Footer content: a TabProperty title, an icon string, and accessibility text with a role
 * description for assistive services.
 */
package com.quanerex.android.cardscomponents.components.activities;

import com.quanerex.android.cardscomponents.components.activities.property.ComponentProperty;
import com.quanerex.android.cardscomponents.components.activities.property.TabProperty;

public interface FooterViewModel extends ComponentProperty {
    String getAccessibilityText();

    String getIcon();

    String getRoleDescription();

    TabProperty getTitle();
}
