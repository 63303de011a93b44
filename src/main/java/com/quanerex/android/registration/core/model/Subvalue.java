/*
 * Named entry with an id and an optional list of constraints, held in a Value's subvalue list.
 * findSubvalue is a linear lookup by id that tolerates a null list, null entries and null ids,
 * returning the first match in list order or null.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.model.constraints.Constraint;

import java.io.Serializable;
import java.util.List;

@Model
public class Subvalue implements Serializable {

    private static final long serialVersionUID = 2265577223356162809L;

    private final String id;

    private final String name;

    /**
     * Mutable through setConstraints, unlike id and name, which are fixed by the constructor.
     */
    private List<Constraint> constraints;

    public Subvalue(final String id, final String name, final List<Constraint> constraints) {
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

    public List<Constraint> getConstraints() {
        return constraints;
    }

    public void setConstraints(final List<Constraint> constraints) {
        this.constraints = constraints;
    }

    /**
     * Example: for entries with ids "a", null and "a", looking up "a" returns the first entry; a
     * null id or a null list returns null without scanning. Ids are compared with equals, so
     * matching is case-sensitive.
     */
    public static Subvalue findSubvalue(final List<Subvalue> subvalues, final String subvalueId) {
        if (subvalues == null || subvalueId == null) {
            return null;
        }
        for (final Subvalue subvalue : subvalues) {
            if (subvalue != null && subvalue.getId() != null && subvalue.getId().equals(subvalueId)) {
                return subvalue;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Subvalue{");
        sb.append("id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", constraints=").append(constraints);
        sb.append('}');

        return sb.toString();
    }
}
