/*
 * Serializable pair of an ordinal position and an id, both set by the constructor and exposed as
 * public fields.
 */
package com.mercadopago.activitycommons.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class FilterTrackDto implements Serializable {

    public int ordinal;
    public String id;

    public FilterTrackDto(final int ordinal, final String id) {
        this.ordinal = ordinal;
        this.id = id;
    }

}
