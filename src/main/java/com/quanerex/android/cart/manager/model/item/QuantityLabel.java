/*
 * Holds a unit label in singular and plural forms, plus an abbreviation. Equality and hash code
 * use only singular and plural, so labels that differ only in abbreviation are equal. Abbreviation
 * has a getter but no setter.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;

@Model
public class QuantityLabel implements Serializable {

    private static final long serialVersionUID = 1347464426181517303L;
    private String singular;
    private String plural;
    /**
     * Because equals and hashCode ignore this field, a label can be found in a hash set under an
     * entry that has a different abbreviation.
     */
    private String abbreviation;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof QuantityLabel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final QuantityLabel rhs = (QuantityLabel) obj;
        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(singular, rhs.singular);
        equalsBuilder.append(plural, rhs.plural);
        return equalsBuilder.isEquals();
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getPlural() {
        return plural;
    }

    public String getSingular() {
        return singular;
    }

    @Override
    public int hashCode() {
        // Uses the same odd seeds as Quantity and hashes the same two fields that equals compares.
        final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(17, 31);
        hashCodeBuilder.append(singular);
        hashCodeBuilder.append(plural);
        return hashCodeBuilder.toHashCode();
    }

    public void setPlural(String plural) {
        this.plural = plural;
    }

    public void setSingular(String singular) {
        this.singular = singular;
    }
}
