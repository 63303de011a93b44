/*
 * Holds an action's id, label and link as serializable model data; each getter turns a missing
 * value into an empty string, so callers never see null from it.
 */
package com.mercadopago.activitymodel.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ActionDescription implements Serializable {
    private String id;
    private String label;
    private String link;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public String getLink() {
        return link == null ? "" : link;
    }
}
