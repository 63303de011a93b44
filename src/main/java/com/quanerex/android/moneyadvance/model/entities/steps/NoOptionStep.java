package com.quanerex.android.moneyadvance.model.entities.steps;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.containers.NoOptionContainer;

import java.io.Serializable;
import java.util.Map;

/**
 * Step for the "no_options" ui_type. Unlike the other steps, components is the last constructor
 * argument. Connections is a raw Map passed through unchecked.
 */
@Model
public class NoOptionStep extends Step implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 34398890927706024L;

    /**
     * No option components.
     */
    private final NoOptionContainer components;

    /**
     * Constructor.
     *
     * @param id Step id
     * @param type Step type
     * @param connections Step connections
     * @param data Step data
     * @param components Step components
     */
    public NoOptionStep(final String id, final String type, final Map connections, final StepData data,
            final NoOptionContainer components) {
        super(id, type, connections, data);
        this.components = components;
    }

    /**
     * Returns the container given to the constructor instead of the base null.
     */
    @Override
    public NoOptionContainer getComponents() {
        return components;
    }
}
