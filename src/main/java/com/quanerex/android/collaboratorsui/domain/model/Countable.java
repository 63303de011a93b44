package com.quanerex.android.collaboratorsui.domain.model;

/**
 * A scope entry that reports how many checked scopes it holds (itself included).
 */
public interface Countable {

    int getCheckedScopesCount();
}
