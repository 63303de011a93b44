/*
 * Holds the texts of the dialog for editing a discount range: its title, the from and to field
 * labels and the button label.
 */
package com.quanerex.android.discounts.sellers.creation.item.range.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DiscountEditModalResponse {

    public String title;
    public String fromLabel;
    public String toLabel;
    public String buttonLabel;
}
