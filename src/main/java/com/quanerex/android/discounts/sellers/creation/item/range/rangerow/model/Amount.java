/*
 * An integer amount paired with the symbol shown beside it.
 */
package com.quanerex.android.discounts.sellers.creation.item.range.rangerow.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Amount {
    public int value;
    public String symbol;
}
