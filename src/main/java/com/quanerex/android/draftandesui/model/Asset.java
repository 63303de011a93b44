/*
 * Model pairing an asset's name with its Type, where IMAGE is the only type.
 */
package com.quanerex.android.draftandesui.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Asset {
    public enum Type {IMAGE}

    public String name;
    public Type type;

    public Asset() {
    }

    public Asset(String name, Type type) {
        this.name = name;
        this.type = type;
    }
}
