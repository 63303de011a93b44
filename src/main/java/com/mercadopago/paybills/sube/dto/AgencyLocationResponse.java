/*
 * Holds the agency locations that AgencyService returns; getResults hands back the stored list
 * itself.
 */
package com.mercadopago.paybills.sube.dto;

import java.util.ArrayList;

public class AgencyLocationResponse {

    private ArrayList<AgencyLocation> results;

    public ArrayList<AgencyLocation> getResults() {
        return results;
    }
}
