package com.quanerex.android.moneyadvance.model.entities.steps;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.BaseComponent;

import java.io.Serializable;
import java.util.Map;

/**
 * Step for the "summary" ui_type. Its components are a map of BaseComponent, each resolved to its
 * subclass by the component's own ui_type.
 */
@Model
public class SummaryStep extends Step implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = -5779980654889525063L;

    /**
     * Summary components.
     */
    private final Map<String, BaseComponent> components;

    /**
     * Constructor.
     *
     * @param id the id of the step.
     * @param type the type of the step.
     * @param connections step connections.
     * @param data data of the step.
     * @param components components of the step.
     */
    public SummaryStep(final String id,
            final String type,
            final Map connections,
            final StepData data,
            final Map<String, BaseComponent> components) {
        super(id, type, connections, data);
        this.components = components;
    }

    /**
     * Returns the map as given, not a copy, and it may be null.
     */
    @Override
    public Map<String, BaseComponent> getComponents() {
        return components;
    }
}
