/*
 * Base screen model holding just a name; every screen model here extends it and inherits
 * Serializable.
 */
package com.mercadopago.android.moneyin.core.domain.screens.models;

import java.io.Serializable;

public class Screen implements Serializable {

    private final String name;

    public Screen(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
