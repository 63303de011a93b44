/*
 * Base model for an input rule: it holds an error message, a type string and a rule parameter, and
 * exposes a validate hook that each concrete rule overrides.
 */
package com.quanerex.android.registration.core.model.constraints;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Constraint implements Serializable {
    private static final long serialVersionUID = -8409282499420914669L;

    /**
     * Only errorMessage has an explicit Gson name; type and value are serialized under their field
     * names by Gson's default naming.
     */
    @SerializedName("errorMessage")
    private final String errorMessage;
    private final String type;
    /**
     * Holds the parameter each subclass passes up, such as a length bound or the required flag, or
     * an empty string when the rule has none.
     */
    private final Object value;

    public Constraint(String errorMessage, String type, Object value) {
        this.errorMessage = errorMessage;
        this.type = type;
        this.value = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Constraint{" +
                "errorMessage='" + errorMessage + '\'' +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Returns false for any text, so a plain Constraint fails every check and only subclasses
     * define a real rule.
     */
    public boolean validate(String text) {
        return false;
    }
}
