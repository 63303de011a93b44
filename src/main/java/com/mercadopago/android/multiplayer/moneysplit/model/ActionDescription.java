/*
 * Holds one action entry from the server, made of an id, a label and a link. Each getter turns a
 * missing field into an empty string, so callers get "" instead of null.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ActionDescription implements Serializable {

    private String id;
    private String label;
    private String link;

    public ActionDescription() {
    }

    public String getId() {
        return returnEmptyIfNull(id);
    }

    public String getLabel() {
        return returnEmptyIfNull(label);
    }

    public String getLink() {
        return returnEmptyIfNull(link);
    }

    /**
     * Shared by the three getters, so an absent field and an explicit empty string read the same.
     */
    private String returnEmptyIfNull(String param) {
        return param == null ? "" : param;
    }
}
