/*
 * A checkable scope whose children are alternative options, of which one is chosen.
 * selectedScopeId and hint record the choice, and the hint is set to the chosen option's label.
 * defaultSelection names the option to pick when the group is switched on with nothing chosen.
 * Unchecking the group clears both choice fields, and the group counts as one checked scope when
 * checked, whatever its children hold.
 */
package com.quanerex.android.collaboratorsui.domain.model;

import java.util.List;

public class SingleOptionGroup extends BaseScope implements Checkable, Countable, Toggleable {

    private static final long serialVersionUID = -8899088789867921494L;
    private List<BaseScope> scopeList;
    private boolean checked;
    private String optionsTitle;
    private String selectedScopeId;
    private String defaultSelection;
    private String hint;
    private boolean mustCount;

    public String getDefaultSelection() {
        return defaultSelection;
    }

    public void setDefaultSelection(String defaultSelection) {
        this.defaultSelection = defaultSelection;
    }

    public List<BaseScope> getScopeList() {
        return scopeList;
    }

    public void setScopeList(List<BaseScope> scopeList) {
        this.scopeList = scopeList;
    }

    @Override
    public boolean isChecked() {
        return checked && !isDisabled();
    }

    @Override
    public void setChecked(final boolean isChecked) {
        this.checked = isChecked;
        // Unchecking resets the choice to empty strings rather than null; hasSelectedScope treats
        // both null and empty as no choice.
        if (!isChecked) {
            setSelectedScopeId("");
            setHint("");
        }
    }

    public String getOptionsTitle() {
        return optionsTitle;
    }

    public void setOptionsTitle(String optionsTitle) {
        this.optionsTitle = optionsTitle;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getSelectedScopeId() {
        return selectedScopeId;
    }

    public void setSelectedScopeId(String selectedScopeId) {
        this.selectedScopeId = selectedScopeId;
    }

    @Override
    public boolean toggleSelection(final boolean toggle) {
        // Once the group is checked with a non-empty selectedScopeId, it refuses every toggle,
        // even a request to uncheck, and returns false. Callers that must clear the group call
        // setChecked(false) first, as ScopeGroup.toggleSelection does for its checkable children.
        if(hasSelectedScope()) {
            return false;
        }
        setChecked(toggle);
        BaseScope selectedSubscope = null;
        BaseScope lastCheckedScope = null;
        // Turning off unchecks every checkable option. Turning on stops at the first option
        // already checked and keeps it; otherwise it remembers the option whose id equals
        // defaultSelection. defaultSelection must be non-null here, or equals throws
        // NullPointerException.
        for (final BaseScope baseScope : getScopeList()) {
            if (baseScope instanceof Checkable) {
                final Checkable checkable = (Checkable) baseScope;
                if (!toggle) {
                    checkable.setChecked(false);
                } else {
                    if (checkable.isChecked()) {
                        selectedSubscope = baseScope;
                        break;
                    } else {
                        if (getDefaultSelection().equals(baseScope.getId())) {
                            lastCheckedScope = baseScope;
                        }
                    }
                }
            }
        }
        // With no option checked, the default selection becomes the chosen option
        if(selectedSubscope == null && lastCheckedScope != null) {
            ((Checkable) lastCheckedScope).setChecked(true);
            // Example: with options "a" and "b" unchecked and defaultSelection "b", option "b" is
            // checked, the hint becomes b's label and selectedScopeId becomes "b". If an option
            // was already checked, the hint and id are left unchanged. If none matches the
            // default, the group stays checked with no option chosen.
            setChecked(true);
            setHint(lastCheckedScope.getLabel());
            setSelectedScopeId(lastCheckedScope.getId());
        }
        return true;
    }

    private boolean hasSelectedScope() {
        return this.isChecked()
                && this.getSelectedScopeId() != null
                && !this.getSelectedScopeId().isEmpty();
    }

    @Override
    public int getCheckedScopesCount() {
        // The options themselves are never counted, so the group adds at most 1.
        return isChecked() ? 1 : 0;
    }

    @Override
    public boolean mustBeCounted() {
        return mustCount;
    }

    public void setMustCount(final boolean mustCount) {
        this.mustCount = mustCount;
    }
}
