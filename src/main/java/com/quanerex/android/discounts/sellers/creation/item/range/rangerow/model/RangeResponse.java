/*
 * Bounds of a discount range, with the start and the end each given as an Amount.
 */
package com.quanerex.android.discounts.sellers.creation.item.range.rangerow.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class RangeResponse {

    public Amount start;
    public Amount end;
}
