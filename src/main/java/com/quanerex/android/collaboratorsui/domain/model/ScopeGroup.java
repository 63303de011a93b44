/*
 * A checkable scope that owns child scopes and passes selection down the tree. toggleSelection
 * sets its own flag and the flag of every enabled checkable child, then recurses into toggleable
 * children. getCheckedScopesCount sums the group itself and every countable descendant.
 */
package com.quanerex.android.collaboratorsui.domain.model;

import java.util.List;

public class ScopeGroup extends BaseScope implements Checkable, Countable, Toggleable {

    private static final long serialVersionUID = -1687754668389695616L;
    private List<BaseScope> scopeList;
    private boolean checked;
    private boolean mustCount;

    @Override
    public boolean isChecked() {
        return checked && !isDisabled();
    }

    @Override
    public void setChecked(final boolean isChecked) {
        this.checked = isChecked;
    }

    public List<BaseScope> getScopeList() {
        return scopeList;
    }

    public void setScopeList(final List<BaseScope> scopeList) {
        this.scopeList = scopeList;
    }

    @Override
    public boolean toggleSelection(final boolean toggle) {
        if(!isChecked() && toggle) {
            setChecked(true);
        } else if(isChecked() && !toggle) {
            setChecked(false);
        }
        // Disabled children are skipped entirely, along with their descendants, so a disabled
        // nested group keeps its whole subtree as it was.
        for (final BaseScope baseScope : getScopeList()) {
            if (baseScope.isDisabled()) {
                continue;
            }
            if(baseScope instanceof Checkable) {
                final Checkable checkable = (Checkable) baseScope;
                if (!checkable.isChecked() && toggle) {
                    checkable.setChecked(true);
                } else if (checkable.isChecked() && !toggle) {
                    checkable.setChecked(false);
                }
            }
            // A child that is both Checkable and Toggleable, such as a nested ScopeGroup or a
            // SingleOptionGroup, has its flag set above first. When unchecking, that
            // setChecked(false) clears a SingleOptionGroup's choice, so its own toggleSelection is
            // not refused.
            if (baseScope instanceof Toggleable) {
                final Toggleable toggleable = (Toggleable) baseScope;
                toggleable.toggleSelection(toggle);
            }
        }
        // Always returns true; the boolean result lets SingleOptionGroup report a refused toggle.
        return true;
    }

    @Override
    public int getCheckedScopesCount() {
        // Unlike Group, the group counts itself. Example: a checked group with two checked leaves
        // and one unchecked leaf gives 1 + 1 + 1 + 0 = 3. mustBeCounted is not consulted.
        int checkedScopesCount = isChecked() ? 1 : 0;
        for (final BaseScope baseScope : getScopeList()) {
            if (baseScope instanceof Countable) {
                final Countable scope = (Countable) baseScope;
                checkedScopesCount += scope.getCheckedScopesCount();
            }
        }
        return checkedScopesCount;
    }

    @Override
    public boolean mustBeCounted() {
        return mustCount;
    }

    public void setMustCount(final boolean mustCount) {
        this.mustCount = mustCount;
    }
}
