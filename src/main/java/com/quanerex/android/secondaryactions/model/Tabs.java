/*
 * Model for one tab: id, title, secondary actions, footer and an aware marker.
 * SecondaryActionResponse reads the id and replaces the marker while resetting and merging.
 * Equality and hashing cover all five fields, so a new marker changes both.
 */
package com.quanerex.android.secondaryactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class Tabs {

    private String id;
    private String title;
    private List<SecondaryAction> actions;
    private Footer footer;
    private Aware aware;

    public Footer getFooter() {
        return footer;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setActions(final List<SecondaryAction> actions) {
        this.actions = actions;
    }

    public List<SecondaryAction> getActions() {
        return actions;
    }

    public Aware getAware() {
        return aware;
    }

    public void setAware(final Aware aware) {
        this.aware = aware;
    }

    /**
     * Null-safe across all five fields. Actions compare with list equals, so both order and each
     * action's value equality count.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !getClass().equals(object.getClass())) {
            return false;
        }
        final Tabs tabs = (Tabs) object;
        return !(id != null ? !id.equals(tabs.id) : tabs.id != null)
            && !(title != null ? !title.equals(tabs.title) : tabs.title != null)
            && !(actions != null ? !actions.equals(tabs.actions) : tabs.actions != null)
            && !(footer != null ? !footer.equals(tabs.footer) : tabs.footer != null)
            && !(aware != null ? !aware.equals(tabs.aware) : tabs.aware != null);
    }

    /**
     * Combines the same five fields in the order equals checks them, with factor 31; a tab with
     * every field null hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = id != null ? id.hashCode() : 0;
        hash = (31 * hash) + (title != null ? title.hashCode() : 0);
        hash = (31 * hash) + (actions != null ? actions.hashCode() : 0);
        hash = (31 * hash) + (footer != null ? footer.hashCode() : 0);
        hash = (31 * hash) + (aware != null ? aware.hashCode() : 0);
        return hash;
    }
}
