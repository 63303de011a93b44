/*
 * Immutable, serializable description of one field, filled by copying every value from a Builder
 * in the constructor, with no checks or defaults added on the way.
 */
package com.quanerex.android.instore.buyerqr.dtos.configurations;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Field implements Serializable {

    public final String id;
    public final int length;
    public final String defaultValue;
    public final boolean hexMode;
    public final String filler;
    public final boolean signed;

    public Field(Builder builder) {
        this.id = builder.id;
        this.length = builder.length;
        this.defaultValue = builder.defaultValue;
        this.hexMode = builder.hexMode;
        this.filler = builder.filler;
        this.signed = builder.signed;
    }


    /**
     * The builder has no setters, so only code in this package can fill its fields before the
     * Field constructor reads them.
     */
    public static class Builder {

        String id;
        int length;
        String defaultValue;
        boolean hexMode;
        String filler;
        boolean signed;

    }

}
