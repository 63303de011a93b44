/*
 * Wraps a list of detail actions plus a size string as section content. The section is valid only
 * when the list is non-empty and every action passes its own isValid check. Equality and hashing
 * look only at the action list, so two sections that differ only in actionSize are equal.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.actions;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;

import java.util.List;

@Model
public class ActionsSection implements SectionContent {

    private final List<DetailAction> actions;
    private final String actionSize;

    public ActionsSection(final List<DetailAction> actions, final String actionSize) {
        this.actions = actions;
        this.actionSize = actionSize;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || !getClass().equals(obj.getClass())) {
            return false;
        }

        ActionsSection other = (ActionsSection) obj;

        if (getActions() == null) {
            if (other.getActions() != null) {
                return false;
            }
        } else if (!getActions().equals(other.getActions())) {
            return false;
        }

        return true;
    }

    public String getActionSize() {
        return actionSize;
    }

    public List<DetailAction> getActions() {
        return actions;
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on order, so it matches the order-sensitive List.equals used in
        // equals.
        return getActions() == null ? 0 : getActions().hashCode();
    }

    @Override
    public boolean isValid() {
        // A null or empty list is invalid. Otherwise the loop stops at the first failing action:
        // with three actions where the second has no format, it returns false without checking the
        // third.
        if (actions != null && !actions.isEmpty()) {
            for (final DetailAction action : actions) {
                if (!action.isValid()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
