/*
 * Wraps a list of Store results and a Search.Paging block; getStores returns the results field.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

import com.mercadopago.sdk.dto.Search;

import java.util.ArrayList;

public class POSResponse {

    private ArrayList<Store> results;

    private Search.Paging paging;

    public POSResponse() {
    }

    public ArrayList<Store> getStores() {
        return results;
    }

    public Search.Paging getPaging() {
        return paging;
    }

    public void setResults(ArrayList<Store> results) {
        this.results = results;
    }

    public boolean isOnlyOnePos(){
        // True only for exactly one store holding exactly one point of sale; one store with two
        // yields false.
        return (getStores().size() == 1 && getStores().get(0).getPos().size() == 1);
    }

}
