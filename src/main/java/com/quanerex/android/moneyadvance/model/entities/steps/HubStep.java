package com.quanerex.android.moneyadvance.model.entities.steps;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.containers.HubContainer;

import java.io.Serializable;
import java.util.Map;

/**
 * Step for the "hub" ui_type. Connections is a raw Map passed to Step unchecked, so its values are
 * not verified as StepConnection.
 */
@Model
public class HubStep extends Step implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = -811431074397986707L;

    /**
     * Hub Components.
     */
    private final HubContainer components;

    /**
     * Constructor.
     *
     * @param id           Step id
     * @param type         Step type
     * @param containerDTO Step components
     * @param connections  Step connections
     * @param data         Step data about the content
     */
    public HubStep(final String id, final String type,
                   final HubContainer containerDTO,
                   final Map connections, final StepData data) {
        super(id, type, connections, data);
        this.components = containerDTO;
    }

    /**
     * Overrides the base null with the hub container.
     */
    @Override
    public HubContainer getComponents() {
        return components;
    }
}
