/*
 * A single selectable scope, the leaf of the tree. It stores checked, hint, depends and mustCount
 * values, reports unchecked while disabled, and counts as 1 when checked.
 */
package com.quanerex.android.collaboratorsui.domain.model;

public class Scope extends BaseScope implements Checkable, Countable {

    private static final long serialVersionUID = -2407825625404066407L;
    private boolean checked;
    private String hint;
    private String depends;
    private boolean mustCount;

    @Override
    public boolean isChecked() {
        // The stored flag is kept while the scope is disabled, so re-enabling it restores the
        // earlier checked state.
        return checked && !isDisabled();
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(final String hint) {
        this.hint = hint;
    }

    public String getDepends() {
        return depends;
    }

    public void setDepends(final String depends) {
        this.depends = depends;
    }

    @Override
    public int getCheckedScopesCount() {
        // mustCount does not affect this count; parents such as RadioGroupScope read it through
        // mustBeCounted.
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
