package com.quanerex.android.advertising.cards.ui.components;

import com.quanerex.android.advertising.cards.models.ComponentDTO;

/**
 * Listener notified with a component's data.
 */
public interface ComponentActionListener {
    /**
     * @param componentData data describing the component.
     */
    void onComponentAction(ComponentDTO componentData);
}
