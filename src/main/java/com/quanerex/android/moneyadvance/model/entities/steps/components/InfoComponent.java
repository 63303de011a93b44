/*
 * Component carrying InfoData, mapped from the single ui_type value info. The constructor passes
 * id and uiType upward and keeps the data, which getData returns.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.components;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.data.InfoData;

import java.io.Serializable;

@Model
public class InfoComponent extends BaseComponent implements Serializable {

    /**
     * Serial version
     */
    private static final long serialVersionUID = 2842901747693170141L;

    /**
     * Data.
     */
    private final InfoData data;

    /**
     * Constructor.
     *
     * @param id Component id
     * @param uiType Component type
     * @param data data
     */
    public InfoComponent(final String id, final String uiType, final InfoData data) {
        super(id, uiType);
        this.data = data;
    }

    /**
     * Covariant override of the base getData, which yields null; here it returns the InfoData
     * given at construction, possibly null.
     */
    @Override
    public InfoData getData() {
        return data;
    }
}
