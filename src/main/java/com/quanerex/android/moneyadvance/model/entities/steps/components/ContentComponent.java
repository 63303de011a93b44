/*
 * Component carrying ContentData, used for both the primary_content and secondary_content ui_type
 * values. The constructor hands id and uiType to BaseComponent and keeps the data for getData.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.components;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.data.ContentData;

import java.io.Serializable;

@Model
public class ContentComponent extends BaseComponent implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 4019690520657711088L;

    /**
     * Data.
     */
    private final ContentData data;

    /**
     * Constructor.
     *
     * @param id Component id
     * @param uiType Component type
     */
    public ContentComponent(final String id, final String uiType, final ContentData data) {
        super(id, uiType);
        this.data = data;
    }

    /**
     * Replaces the base method's null with the stored data, and the covariant return type spares
     * callers a cast.
     */
    @Override
    public ContentData getData() {
        return data;
    }

}
