/*
 * Immutable, serializable holder for a base64 flag and a list of Field entries, copied from a
 * Builder. The list reference is stored as given, so later changes to that list are visible here.
 */
package com.quanerex.android.instore.buyerqr.dtos.configurations;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public class QrConfiguration implements Serializable {

    public final boolean encodeBase64;
    public final List<Field> fields;

    public QrConfiguration(Builder builder) {
        this.encodeBase64 = builder.encodeBase64;
        this.fields = builder.fields;
    }


    public static class Builder {

        boolean encodeBase64;
        List<Field> fields;

    }
}
