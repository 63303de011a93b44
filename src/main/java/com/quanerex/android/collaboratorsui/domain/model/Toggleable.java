package com.quanerex.android.collaboratorsui.domain.model;

/**
 * A scope entry whose children follow its selection. Returns whether the toggle was applied.
 */
public interface Toggleable {

    boolean toggleSelection(boolean toggle);
}
