/*
 * Holds only a reason string for a disabled state, with no behaviour.
 */
package com.quanerex.android.discounts.sellers.creation.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Disabled {
    public String reason;
}
