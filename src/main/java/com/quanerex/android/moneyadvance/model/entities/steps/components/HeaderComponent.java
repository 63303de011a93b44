/*
 * Component carrying HeaderData, selected for both success_header and info_header. Its id and
 * uiType go to BaseComponent, and only the data is stored here.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.components;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.data.HeaderData;

import java.io.Serializable;

@Model
public class HeaderComponent extends BaseComponent implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = -9058479501266864052L;

    /**
     * Data.
     */
    private final HeaderData data;

    /**
     * Constructor.
     *
     * @param id Component id
     * @param type Component type
     * @param data data
     */
    public HeaderComponent(final String id, final String type, final HeaderData data) {
        super(id, type);
        this.data = data;
    }

    /**
     * Narrows the base getData, which returns null, to HeaderData, so callers get the header data
     * without casting.
     */
    @Override
    public HeaderData getData() {
        return data;
    }

}
