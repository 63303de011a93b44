/*
 * Describes one tip option: title and description labels, a tip amount with its formatted text, a
 * percentage string and a default-selection flag. The values come from a Builder with
 * package-private fields and no build method, so they are set within this package and passed to
 * the public constructor.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel;

import java.io.Serializable;
import java.math.BigDecimal;

@Model
public class TipCardResponse implements Serializable {

    private static final long serialVersionUID = 7378108671594901340L;

    public final ISLabel description, title;
    public final String formattedTipAmount;
    public final BigDecimal tipAmount;
    public final String percentage;
    /**
     * The only non-final field, so the default selection can change after construction.
     */
    public boolean defaultSelection;

    public TipCardResponse(final Builder builder) {
        this.percentage = builder.percentage;
        this.tipAmount = builder.tipAmount;
        this.formattedTipAmount = builder.formattedTipAmount;
        this.defaultSelection = builder.defaultSelection;
        this.title = builder.title;
        this.description = builder.description;
    }

    public static class Builder {
        ISLabel title, description;
        String formattedTipAmount;
        BigDecimal tipAmount;
        String percentage;
        boolean defaultSelection;
    }

}
