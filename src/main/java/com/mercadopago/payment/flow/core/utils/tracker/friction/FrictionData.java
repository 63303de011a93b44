/*
 * Mutable holder for a friction's id, path and a map of extras, with plain getters and setters and
 * no validation, so any field may be null.
 */
package com.mercadopago.payment.flow.core.utils.tracker.friction;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class FrictionData {
    private String id;
    private String path;
    private Map<String, Object> extras;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    /**
     * extras is left out, so the text shows only id and path.
     */
    @Override
    public String toString() {
        return "FrictionData{" +
                "id='" + id + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
