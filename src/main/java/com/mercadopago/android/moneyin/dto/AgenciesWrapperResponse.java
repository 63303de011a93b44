/*
 * Wraps the list of agency locations returned by the agencies endpoint; the list stays null until
 * it is set.
 */
package com.mercadopago.android.moneyin.dto;

import java.io.Serializable;
import java.util.List;

public class AgenciesWrapperResponse implements Serializable {
    private List<AgenciesLocationResponse> agencies;

    public List<AgenciesLocationResponse> getAgencies() {
        return agencies;
    }

    public void setAgencies(final List<AgenciesLocationResponse> agencies) {
        this.agencies = agencies;
    }
}
