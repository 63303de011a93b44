/*
 * Immutable, serializable parameters for a permission request: a key, a subtitle, a description
 * and a Callback, all set in the constructor.
 */
package com.mercadopago.instore.miniapps.dto;

import java.io.Serializable;

public class PermissionParams implements Serializable {
    public final String key;
    public final String subtitle;
    public final String description;
    public final Callback callback;

    public PermissionParams(String key, String subtitle, String description, Callback callback) {
        this.key = key;
        this.subtitle = subtitle;
        this.description = description;
        this.callback = callback;
    }
}
