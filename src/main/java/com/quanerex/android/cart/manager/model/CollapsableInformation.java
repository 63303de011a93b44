package com.quanerex.android.cart.manager.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

/**
 * An object that provides detailed information of the collapsable rows.
 */
@Model
public class CollapsableInformation implements Serializable {

    /**
     * No serialVersionUID is declared, so the class shape determines one. Any field change alters
     * it and breaks previously serialized instances.
     */
    private String initStatus;

    private List<RowInformation> rows;

    public CollapsableInformation() {
        //Empty constructor for serialization
    }

    public String getInitStatus() {
        return initStatus;
    }

    public List<RowInformation> getRows() {
        return rows;
    }
}
