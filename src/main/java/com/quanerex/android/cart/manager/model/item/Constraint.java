/*
 * Value object made of an id, a label and an integer value. Equality and hash codes are built over
 * those same three fields, so equal constraints always hash alike.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;

@Model
public class Constraint implements Serializable {

    @Override
    public boolean equals(final Object object) {
        // The instanceof test also returns false for null before any cast. As a result, the
        // identity shortcut only runs for Constraint instances.
        if (!(object instanceof Constraint)) {
            return false;
        }

        if (object == this) {
            return true;
        }
        final Constraint rhs = (Constraint) object;
        return new EqualsBuilder()
            .append(this.id, rhs.id)
            .append(this.value, rhs.value)
            .append(this.label, rhs.label)
            .isEquals();
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. A field added to one of the two methods has to go into
        // the other as well, or equal objects may hash differently.
        return new HashCodeBuilder(17, 31)
            .append(id)
            .append(value)
            .append(label)
            .toHashCode();
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    private String id;

    private String label;

    private int value;

    private static final long serialVersionUID = -8666250451511919020L;
}
