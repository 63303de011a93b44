package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout;

import com.mercadopago.android.px.preferences.CheckoutPreference;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public final class CheckoutConfiguration implements Serializable {

    /**
     * The fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes. Change it only for incompatible ones.
     */
    private static final long serialVersionUID = 4728187683201704021L;
    private CheckoutPreference preference;
    private String publicKey;
    private boolean twoPaymentMethodsEnabled;
    private boolean escEnabled;
    private boolean expressEnabled;
    private Set<String> labels;
    private String flow;

    /**
     * @return checkout preference.
     */
    public CheckoutPreference getPreference() {
        return preference;
    }

    /**
     * @return true if esc is enabled.
     */
    public boolean isEscEnabled() {
        return escEnabled;
    }

    /**
     * @return true if express checkout is enabled.
     */
    public boolean isExpressEnabled() {
        return expressEnabled;
    }

    /**
     * @return flow name
     */
    public String getFlow() {
        return flow;
    }

    /**
     * @return copy of the set of labels
     */
    public HashSet<String> getLabels() {
        // Returns a new set on each call, so callers can modify it without affecting this object.
        // The HashSet constructor throws NullPointerException when labels is null.
        return new HashSet<>(labels);
    }

    /**
     * @return true if two payment methods are enabled.
     */
    public boolean isTwoPaymentMethodsEnabled() {
        return twoPaymentMethodsEnabled;
    }

    /**
     *
     * @return public key
     */
    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public String toString() {
        return "CheckoutConfiguration{" +
                "preference=" + preference +
                ", publicKey='" + publicKey + '\'' +
                ", twoPaymentMethodsEnabled=" + twoPaymentMethodsEnabled +
                ", escEnabled=" + escEnabled +
                ", expressEnabled=" + expressEnabled +
                ", labels=" + labels +
                ", flow='" + flow + '\'' +
                '}';
    }
}
