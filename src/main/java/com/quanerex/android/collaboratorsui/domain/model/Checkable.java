package com.quanerex.android.collaboratorsui.domain.model;

/**
 * A scope entry the user can check; mustBeCounted tells whether a checked entry adds to the
 * count of selected scopes.
 */
public interface Checkable {

    boolean isChecked();

    void setChecked(boolean isChecked);

    boolean mustBeCounted();
}
