/*
 * Tab state: its text and a boxed Boolean enabled flag, which may be null.
 */
package com.quanerex.android.cardscomponents.components.activities;

import com.quanerex.android.cardscomponents.components.activities.property.ComponentProperty;

public interface TabViewModel extends ComponentProperty {
    Boolean getEnabled();

    String getText();
}
