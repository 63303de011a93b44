/*
 * Serializable model of a single cart action keyed by a string id. The predicate methods compare
 * that id with the ACTION_ constants, so callers can branch on the kind of action without string
 * literals. equals and hashCode cover all six fields, so two separately deserialized actions with
 * the same contents compare equal.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.cart.manager.model.actions.Behaviour;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * An action identified by its id, with a label, a target and an optional tooltip.
 */
@Model
@SuppressWarnings({"PMD.CollapsibleIfStatements", "PMD.GodClass"})
public class Action implements Serializable {

    // Known action ids. delete, haveVariations, kitUpdate, moreSellerItems and seeSimilar each
    // test id against one of these; the remaining constants have no predicate in this class.
    public static final String ACTION_CHANGE_LIST = "change-list";
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_DISMISS = "dismiss";
    public static final String ACTION_KIT_UPDATE = "kit-update";
    public static final String ACTION_MORE_SELLER_ITEMS = "more-seller-items";
    public static final String ACTION_QUANTITY = "quantity";
    public static final String ACTION_RETRY = "retry";
    public static final String ACTION_SEE_SIMILAR = "see-similar";
    public static final String ACTION_VARIATION = "variation-update";
    // Fixed stream version: changing it makes Action objects serialized earlier fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 1662981993885901362L;

    private Behaviour behaviour;

    private String id;

    private String label;

    private String target;

    private Tooltip tooltip;

    private boolean useInApp;

    public Action() {
    }

    // The constant is the receiver, so a null id yields false instead of a NullPointerException;
    // the other predicates follow the same pattern.
    public boolean delete() {
        return ACTION_DELETE.equals(id);
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof also rejects null and accepts subclasses of Action.
        if (!(obj instanceof Action)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        final Action other = ((Action) obj);
        // EqualsBuilder compares each pair null-safely with equals, so tooltip and behaviour need
        // value equality of their own for two copies to match; the field list mirrors hashCode to
        // keep the equals/hashCode contract.
        return new EqualsBuilder()
            .append(id, other.id)
            .append(label, other.label)
            .append(target, other.target)
            .append(useInApp, other.useInApp)
            .append(tooltip, other.tooltip)
            .append(behaviour, other.behaviour)
            .isEquals();
    }

    public Behaviour getBehaviour() {
        return behaviour;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getTarget() {
        return target;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    // A missing tooltip counts as not being a more-seller-items tooltip.
    public boolean hasMoreSellersItemsTooltip() {
        if (tooltip == null) {
            return false;
        }

        return tooltip.isMoreSellerItems();
    }

    @Override
    public int hashCode() {
        // 17 and 31 are the builder's odd seed and multiplier. The fields match equals, and adding
        // a field to one method but not the other breaks lookups in hashed collections.
        return new HashCodeBuilder(17, 31)
            .append(id)
            .append(label)
            .append(target)
            .append(useInApp)
            .append(tooltip)
            .append(behaviour)
            .toHashCode();
    }

    public boolean haveVariations() {
        return ACTION_VARIATION.equals(id);
    }

    public boolean isUseInApp() {
        return useInApp;
    }

    public boolean kitUpdate() {
        return ACTION_KIT_UPDATE.equals(id);
    }

    public boolean moreSellerItems() {
        return ACTION_MORE_SELLER_ITEMS.equals(id);
    }

    public boolean seeSimilar() {
        return ACTION_SEE_SIMILAR.equals(id);
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setTarget(final String target) {
        this.target = target;
    }

    public void setTooltip(final Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public void setUseInApp(final boolean useInApp) {
        this.useInApp = useInApp;
    }
}
