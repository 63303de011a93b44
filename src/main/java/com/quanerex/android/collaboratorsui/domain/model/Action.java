package com.quanerex.android.collaboratorsui.domain.model;

import java.io.Serializable;

/**
 * A button of a collaborators screen: its label and the link it opens.
 */
public class Action implements Serializable {

    private static final long serialVersionUID = 1L;
    private String label;
    private String link;

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }
}
