/*
 * Holds one action of a filter modal and exposes it to the shared modal component through the
 * ModalAction interface it implements. The constructor takes a Builder.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.filters;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore_ui_components.core.filtermodal.model.ModalAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Model
public class FilterModalAction implements ModalAction {

    public final String label;
    public final String target;
    /**
     * style has no getter in this class, so only code holding the public field can read it.
     */
    public final String style;
    public final String hierarchy;
    public final List<String> requiredActions;

    public FilterModalAction(Builder builder) {
        this.label = null;
        this.target = null;
        this.style = null;
        this.hierarchy = null;
        this.requiredActions = null;
    }

    @Override
    @NotNull
    public String getHierarchy() {
        return hierarchy;
    }

    @Override
    @NotNull
    public String getLabel() {
        return label;
    }

    @Override
    @NotNull
    public List<String> getRequiredActions() {
        return requiredActions;
    }

    @NotNull
    public String getTarget() {
        return target;
    }

    public static final class Builder {

        public Builder() {}

    }
}
