/*
 * A radio-style scope that holds its child options and the id of the selected one. Its checked
 * state is hidden while it is disabled, and it counts as at most one checked scope.
 */
package com.quanerex.android.collaboratorsui.domain.model;

import java.util.List;

public class RadioGroupScope extends BaseScope implements Checkable, Countable {

    private static final long serialVersionUID = 5942029443534405325L;
    private List<BaseScope> scopeList;
    private boolean checked;
    private boolean mustCount;
    private String selectedScopeId;

    public List<BaseScope> getScopeList() {
        return scopeList;
    }

    public void setScopeList(List<BaseScope> scopeList) {
        this.scopeList = scopeList;
    }

    @Override
    public void setChecked(final boolean isChecked) {
        this.checked = isChecked;
    }

    @Override
    public boolean isChecked() {
        // A disabled radio group always reports unchecked, whatever setChecked stored.
        return checked && !isDisabled();
    }

    public String getSelectedScopeId() {
        return selectedScopeId;
    }

    public void setSelectedScopeId(String selectedScopeId) {
        this.selectedScopeId = selectedScopeId;
    }

    @Override
    public int getCheckedScopesCount() {
        // Returns 1 at the first Checkable child that is checked (so not disabled) and flagged
        // mustBeCounted, and otherwise 0. For example, two such children still give 1. The group's
        // own checked flag is not consulted.
        for (final BaseScope baseScope : scopeList) {
            if (baseScope instanceof Checkable) {
                final Checkable scope = (Checkable) baseScope;
                if (scope.isChecked() && scope.mustBeCounted()) {
                    return 1;
                }
            }
        }
        return 0;
    }

    @Override
    public boolean mustBeCounted() {
        return mustCount;
    }

    public void setMustCount(final boolean mustCount) {
        this.mustCount = mustCount;
    }
}
