/*
 * Named value with an id, optional subvalues and optional constraints, plus static helpers over
 * lists of values. Equality depends only on a non-null id, so two distinct instances with null ids
 * are never equal. getUniqueSubvalue and hasMultipleSubvalues classify the subvalue list by its
 * size, while findValue and hasSubvalues scan lists of values and skip null entries.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.model.constraints.Constraint;

import java.io.Serializable;
import java.util.List;

@Model
public class Value implements Serializable {

    /**
     * 17 is the seed and 31 the multiplier of the hash combination in hashCode.
     */
    private static final int HASH_CODE = 17;

    private static final int HASH_CODE_2 = 31;

    private static final long serialVersionUID = -516611718009263242L;

    private final String id;

    private final String name;

    private List<Subvalue> subvalues;

    private List<Constraint> constraints;

    /**
     * Leaves subvalues and constraints null; the setters can fill them later.
     */
    public Value(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public Value(final String id, final String name, final List<Constraint> constraints) {
        this.id = id;
        this.name = name;
        this.constraints = constraints;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Subvalue> getSubvalues() {
        return subvalues;
    }

    public void setSubvalues(final List<Subvalue> subvalues) {
        this.subvalues = subvalues;
    }

    public List<Constraint> getConstraints() {
        return constraints;
    }

    public void setConstraints(final List<Constraint> constraints) {
        this.constraints = constraints;
    }

    /**
     * Returns the sole subvalue only when the list has exactly one entry, and null for a missing,
     * empty or longer list. Example: a list of two subvalues gives null here and true from
     * hasMultipleSubvalues.
     */
    public Subvalue getUniqueSubvalue() {
        if (this.subvalues != null && this.subvalues.size() == 1) {
            return this.subvalues.get(0);
        }
        return null;
    }

    public boolean hasMultipleSubvalues() {
        return this.subvalues != null && this.subvalues.size() > 1;
    }

    /**
     * Returns the first value in list order whose id equals valueId, or null when either argument
     * is null or nothing matches.
     */
    public static Value findValue(final List<Value> values, final String valueId) {
        if (values == null || valueId == null) {
            return null;
        }

        for (final Value value : values) {
            if (value != null && value.getId() != null && value.getId().equals(valueId)) {
                return value;
            }
        }
        return null;
    }

    /**
     * True as soon as any non-null value has a non-empty subvalue list; false for a null or empty
     * list.
     */
    public static boolean hasSubvalues(final List<Value> values) {
        if (values != null) {
            for (final Value value : values) {
                if (value != null && value.getSubvalues() != null && !value.getSubvalues().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares ids only, so values with the same id but different names or subvalues are equal; a
     * null id on either side gives false unless both references are the same object. The getClass
     * comparison keeps a subclass instance from equalling a plain Value.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Value value = (Value) o;

        if (getId() == null || value.getId() == null || !getId().equals(value.getId())) {
            return false;
        }
        return true;
    }

    /**
     * Combines id and name as 31 * (31 * 17 + id.hashCode()) + nameHash, with a null name counting
     * as 0; id must be non-null when this runs.
     */
    @Override
    public int hashCode() {
        int result = HASH_CODE;
        result = HASH_CODE_2 * result + id.hashCode();
        result = HASH_CODE_2 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Value{");
        sb.append("id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", subvalues=").append(subvalues);
        sb.append(", constraints=").append(constraints);
        sb.append('}');
        return sb.toString();
    }
}
