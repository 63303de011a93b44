package com.quanerex.android.collaboratorsui.domain.model;

import java.io.Serializable;

/**
 * One entry of a collaborator's scope tree: a scope, a group of scopes or a title. A disabled
 * entry is shown but can't be selected, and counts as unchecked.
 */
public class BaseScope implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id;
    private String label;
    private boolean disabled;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
