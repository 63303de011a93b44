/*
 * Component carrying RowData, chosen for both the light_row and regular_row ui_type values; only
 * getUiType tells the two apart.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.components;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.data.RowData;

import java.io.Serializable;

@Model
public class RowComponent extends BaseComponent implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = -2121494280738662203L;

    /**
     * Data.
     */
    private final RowData data;

    /**
     * Constructor.
     *
     * @param id Component id
     * @param uiType Component type
     */
    public RowComponent(final String id, final String uiType, final RowData data) {
        super(id, uiType);
        this.data = data;
    }

    /**
     * Overrides the null-returning base method so callers receive RowData directly, without
     * casting.
     */
    @Override
    public RowData getData() {
        return data;
    }

}
