package com.mercadopago.commons.dto;

import java.io.Serializable;

/**
 * A deferral the payer can pick for a Chilean card payment: how many periods the first instalment
 * is put off. The chosen one travels between screens as a Serializable extra.
 */
public class DeferredPeriod implements Serializable {

    private int period;

    public int getPeriod() {
        return period;
    }
}
