/*
 * Holds the quantity state for a cart item: the selected count, a label, stock, a minimum, a
 * maximum, a limit and a text field. Equality and hashing cover only selected, label, max,
 * limitQuantity and more, so two quantities that differ only in stock or minQuantity are equal and
 * hash alike. Every field except stock has a setter, and none checks its value, so no setter keeps
 * selected between minQuantity and max.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;

@Model
public class Quantity implements Serializable {

    private static final long serialVersionUID = -6474725163539905753L;

    private int selected;
    private QuantityLabel label;
    private Stock stock;
    /**
     * Starts at 1 unless setMinQuantity replaces it, while max and limitQuantity start at 0
     * because they have no initializer.
     */
    private int minQuantity = 1;
    private int max;
    private int limitQuantity;
    private String more;

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof Quantity)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final Quantity rhs = (Quantity) obj;
        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(selected, rhs.selected);
        // EqualsBuilder calls QuantityLabel.equals here, which compares only singular and plural,
        // so labels that differ only in abbreviation leave two quantities equal.
        equalsBuilder.append(label, rhs.label);
        equalsBuilder.append(max, rhs.max);
        equalsBuilder.append(limitQuantity, rhs.limitQuantity);
        equalsBuilder.append(more, rhs.more);
        return equalsBuilder.isEquals();
    }

    public QuantityLabel getLabel() {
        return label;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public int getMax() {
        return max;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public String getMore() {
        return more;
    }

    public int getSelected() {
        return selected;
    }

    public Stock getStock() {
        return stock;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder needs an odd, nonzero seed and multiplier and throws
        // IllegalArgumentException otherwise, and 17 and 31 are both odd. The five fields hashed
        // are the same ones equals compares.
        final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(17, 31);
        hashCodeBuilder.append(selected);
        hashCodeBuilder.append(label);
        hashCodeBuilder.append(max);
        hashCodeBuilder.append(limitQuantity);
        hashCodeBuilder.append(more);
        return hashCodeBuilder.toHashCode();
    }

    public void setLabel(QuantityLabel label) {
        this.label = label;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
