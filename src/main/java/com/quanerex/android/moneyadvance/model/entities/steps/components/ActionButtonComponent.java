package com.quanerex.android.moneyadvance.model.entities.steps.components;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.data.ActionButtonData;

/**
 * Data model for both the "primary_action" and "irrelevant_action" ui_type values. The two differ
 * only by the stored uiType.
 */
@Model
public class ActionButtonComponent extends BaseComponent {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = -5142246443754744908L;

    /**
     * Data.
     */
    private final ActionButtonData data;

    /**
     * Constructor.
     *
     * @param id       Component id
     * @param type     Component type
     * @param actionButtonData Button data object.
     */
    public ActionButtonComponent(final String id, final String type, final ActionButtonData actionButtonData) {
        super(id, type);
        this.data = actionButtonData;
    }

    /**
     * Narrows BaseComponent's null getData to the button data.
     */
    @Override
    public ActionButtonData getData() {
        return data;
    }
}
