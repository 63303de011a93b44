/*
 * Holds the EntityPayment results list, which is null when never set.
 */
package com.mercadopago.paybills.dto;

import java.util.List;

public class AgendaResponse {

    private List<EntityPayment> results;

    public List<EntityPayment> getResults() {
        return results;
    }
}
