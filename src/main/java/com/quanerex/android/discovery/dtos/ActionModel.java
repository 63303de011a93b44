/*
 * Holds the action data attached to a store section in final fields copied from a builder at
 * construction. The ActionInterface getters give the filter-modal UI its label, hierarchy and
 * required actions, while target and style are read only through their public fields.
 */
package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore_ui_components.core.filtermodal.model.ActionInterface;

import java.util.List;

/**
 * Action of a {@link MarketplaceStoreSection}.
 */
@Model
public class ActionModel implements ActionInterface {

    public final String label;
    public final String target;
    public final String style;
    public final String hierarchy;
    public final List<String> requiredActions;

    /**
     * Stores the builder's references as they are, so the requiredActions list is the same list
     * object the builder holds.
     */
    public ActionModel(final Builder builder) {
        label = builder.label;
        target = builder.target;
        style = builder.style;
        hierarchy = builder.hierarchy;
        requiredActions = builder.requiredActions;
    }

    @Override
    public String getHierarchy() {
        return hierarchy;
    }

    @Override
    public List<String> getRequiredActions() {
        return requiredActions;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Builds the action.
     */
    public static final class Builder {
        private String label;
        private String target;
        private String style;
        private String hierarchy;
        private List<String> requiredActions;
    }

}
