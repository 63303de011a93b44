package com.quanerex.android.collaboratorsui.domain.model;

import java.io.Serializable;

/**
 * A text box shown above a group's scopes; type is "title" or "warning".
 */
public class DescriptionBox implements Serializable {

    private static final long serialVersionUID = 1L;
    private String type;
    private String label;

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }
}
