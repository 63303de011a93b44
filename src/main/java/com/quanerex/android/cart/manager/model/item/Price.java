/*
 * Holds a serializable price: a currency symbol, a decimal amount, and optional description,
 * epigraph entries, pill labels and cash-back label, which start as null. The class declares only
 * getters, no setters. Equality and hashing compare all six fields through the commons-lang
 * builders, so two prices match only when every field matches.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Model
public class Price implements Serializable {

    private static final long serialVersionUID = 5101727745503920199L;
    private String symbol;
    /**
     * EqualsBuilder compares this with BigDecimal.equals, which counts scale, so amounts 1.0 and
     * 1.00 make two prices unequal.
     */
    private BigDecimal amount;
    private String description = null;
    private List<EpigraphModel> epigraph = null;
    private List<Label> pills = null;
    private Label cashBackLabel = null;

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) returns false before the identity
        // check runs.
        if (!(obj instanceof Price)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final Price rhs = (Price) obj;
        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(symbol, rhs.symbol);
        equalsBuilder.append(amount, rhs.amount);
        equalsBuilder.append(description, rhs.description);
        equalsBuilder.append(epigraph, rhs.epigraph);
        equalsBuilder.append(pills, rhs.pills);
        equalsBuilder.append(cashBackLabel, rhs.cashBackLabel);
        return equalsBuilder.isEquals();
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Label getCashBackLabel() {
        return cashBackLabel;
    }

    public String getDescription() {
        return description;
    }

    public List<EpigraphModel> getEpigraph() {
        return epigraph;

    }

    public List<Label> getPills() {
        return pills;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal prices get equal hash codes.
        final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(symbol);
        hashCodeBuilder.append(amount);
        hashCodeBuilder.append(description);
        hashCodeBuilder.append(epigraph);
        hashCodeBuilder.append(pills);
        hashCodeBuilder.append(cashBackLabel);
        return hashCodeBuilder.toHashCode();
    }
}
