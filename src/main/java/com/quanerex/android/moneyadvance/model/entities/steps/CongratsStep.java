package com.quanerex.android.moneyadvance.model.entities.steps;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.containers.CongratsContainer;

import java.io.Serializable;
import java.util.Map;

/**
 * Step for the "congrats" ui_type in Step's type table. Its components come as a single
 * CongratsContainer.
 */
@Model
public class CongratsStep extends Step implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = -4409818394311522696L;

    /**
     * Congrats Components.
     */
    private final CongratsContainer components;

    /**
     * Constructor.
     *
     * @param id Step id
     * @param type Step type
     * @param containerDTO Step components
     * @param connections Step connections
     * @param data Step data about the content
     */
    public CongratsStep(final String id, final String type, final CongratsContainer containerDTO,
            final Map<String, StepConnection> connections, final StepData data) {
        super(id, type, connections, data);
        this.components = containerDTO;
    }

    /**
     * Narrows the base getComponents, which returns null, to the congrats container.
     */
    @Override
    public CongratsContainer getComponents() {
        return components;
    }
}
