/*
 * Carries a validation error, an output string and a free-form data map, and reads integer margins
 * out of that map. getMargin accepts either Integer or Double entries, because Gson by default
 * turns JSON numbers held in an Object-typed map into Double.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class Instance implements Serializable {

    private static final long serialVersionUID = 1845424228231365307L;

    /**
     * Read from the JSON key validation_error; the other two fields use their own names.
     */
    @SerializedName("validation_error")
    private final String validationError;

    private final String output;

    private final Map<String, Object> data;

    public Instance(final String validationError, final String output, final Map<String, Object> data) {
        this.validationError = validationError;
        this.output = output;
        this.data = data;
    }

    public String getOutput() {
        return output;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getValidationError() {
        return validationError;
    }

    /**
     * Returns null when the data map is missing, the key is absent, or the value is neither
     * Integer nor Double. A Double is truncated toward zero, so 12.0 gives 12 and 7.9 gives 7.
     */
    public Integer getMargin(final String marginKey) {
        Integer margin = null;
        final Object fetchedMargin = getData() == null ? null : getData().get(marginKey);
        if (fetchedMargin != null) {
            if (fetchedMargin instanceof Integer) {
                margin = (Integer) fetchedMargin;
            } else if (fetchedMargin instanceof Double) {
                margin = ((Double) fetchedMargin).intValue();
            }
        }

        return margin;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Instance{");
        sb.append("validationError='").append(validationError).append('\'');
        sb.append(", output='").append(output).append('\'');
        sb.append(", data=").append(data);
        sb.append('}');

        return sb.toString();
    }
}
