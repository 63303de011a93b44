/*
 * Serializable data holder for one action entry, whose getters never return null: a missing string
 * reads as "" and missing params read as a new empty map. Setters store values as given, so null
 * can still be set, and later reads fall back to these defaults.
 */
package com.mercadopago.payment.flow.module.payment.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@KeepName
public class Action implements Serializable {

    private String id;
    private String label;
    private String link;
    private String type;
    private String icon;
    private Map<String, Object> params;

    public String getId() {
        return returnEmptyIfNull(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return returnEmptyIfNull(label);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLink() {
        return returnEmptyIfNull(link);
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return returnEmptyIfNull(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return returnEmptyIfNull(icon);
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Map<String, Object> getParams() {
        return returnEmptyIfNull(params);
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * A fresh HashMap is returned on each call while params is null, and it is not stored back.
     * Anything written into it is lost, so call setParams with a map to keep changes.
     */
    private Map<String, Object> returnEmptyIfNull(final Map<String, Object> value) {
        return value == null ? new HashMap<String, Object>() : value;
    }

    private String returnEmptyIfNull(final String value) {
        return value == null ? "" : value;
    }
}
