/*
 * Links an operator id to a list of stores. The stores are typed as plain Object, so Gson fills
 * them with the generic values it builds from the JSON, such as maps, strings or numbers, and
 * callers must cast them.
 */
package com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FiltersRelation implements Serializable {

    @SerializedName("operator_id")
    private String operatorId;

    @SerializedName("stores")
    private List<Object> stores;

    public void setOperatorId(final String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorId(){
        return operatorId;
    }

    public void setStores(final List<Object> stores){
        this.stores = stores;
    }

    public List<Object> getStores(){
        return stores;
    }

    @Override
    public String toString() {
        return "FiltersRelation{" +
                "operator_id = '" + operatorId + '\'' +
                ",stores = '" + stores + '\'' +
                "}";
    }
}
