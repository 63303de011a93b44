/*
 * Serializable model holding an entity's id and name. It has setters only, and toString prints
 * both values.
 */
package com.mercadopago.payment.flow.module.contextualhelp.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Entity {
    private String id;
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Entity{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
