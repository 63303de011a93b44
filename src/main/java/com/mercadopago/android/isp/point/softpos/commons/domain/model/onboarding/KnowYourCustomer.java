/*
 * Wraps one immutable boolean as a value object. Equality, hash code and the string form all come
 * from that single flag, so any two instances with the same flag are interchangeable as map keys
 * or set elements.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.model.onboarding;

import org.jetbrains.annotations.NotNull;

/**
 * Holds whether the customer complies with the initiative.
 */
public final class KnowYourCustomer {

    private final boolean isInitiativeCompliant;

    public KnowYourCustomer(final boolean isInitiativeCompliant){
        this.isInitiativeCompliant = isInitiativeCompliant;
    }

    public boolean isInitiativeCompliant() {
        return isInitiativeCompliant;
    }

    @Override
    @NotNull
    public String toString() {
        return "KnowYourCustomer(isInitiativeCompliant=" + isInitiativeCompliant + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check. Because both the class and equals are final, no subclass can break symmetry.
        if (!(o instanceof KnowYourCustomer)) {
            return false;
        }
        KnowYourCustomer other = (KnowYourCustomer) o;
        return isInitiativeCompliant == other.isInitiativeCompliant;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode
        return isInitiativeCompliant ? 1231 : 1237;
    }
}
