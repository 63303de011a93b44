/*
 * A top-level group of scopes with a description box and two actions. It counts checked scopes by
 * summing getCheckedScopesCount over the children that implement Countable, and stores the sum in
 * checkScopesCount.
 */
package com.quanerex.android.collaboratorsui.domain.model;

import java.util.List;

public class Group extends BaseScope implements Countable {

    private static final long serialVersionUID = 2644184882680301222L;
    private List<BaseScope> scopeList;
    private DescriptionBox descriptionBox;
    private int checkScopesCount;
    private Action primaryAction;
    private Action secondaryAction;

    public List<BaseScope> getScopeList() {
        return scopeList;
    }

    public void setScopeList(List<BaseScope> scopeList) {
        this.scopeList = scopeList;
    }

    public DescriptionBox getDescriptionBox() {
        return descriptionBox;
    }

    public void setDescriptionBox(DescriptionBox descriptionBox) {
        this.descriptionBox = descriptionBox;
    }

    public int getCheckScopesCount() {
        return checkScopesCount;
    }

    public void setCheckScopesCount(final int checkScopesCount) {
        this.checkScopesCount = checkScopesCount;
    }

    /**
     * Calls getCheckedScopesCount only for its side effect of refreshing checkScopesCount, so
     * getCheckScopesCount is current after any child's selection changes.
     */
    public void updateCheckedScopesCount() {
        getCheckedScopesCount();
    }

    @Override
    public int getCheckedScopesCount() {
        // Example: a checked Scope child plus a checked ScopeGroup with two checked leaves give 1
        // + 3 = 4; a child that is not Countable adds nothing, and mustBeCounted is not consulted.
        // scopeList must be set first, because a null list throws NullPointerException in the
        // loop.
        int count = 0;
        for (final BaseScope baseScope : getScopeList()) {
            if (baseScope instanceof Countable) {
                count += ((Countable) baseScope).getCheckedScopesCount();
            }
        }
        setCheckScopesCount(count);
        return count;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(final Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(final Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }
}
