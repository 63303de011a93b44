/*
 * Describes a name item of the creation form as an ItemModel, with titles for the item and its
 * input, the current value, a maximum length and a Disabled value.
 */
package com.quanerex.android.discounts.sellers.creation.item.name;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.Disabled;
import com.quanerex.android.discounts.sellers.creation.model.ItemModel;

@Model
public class NameModel implements ItemModel {

    public String inputTitle;
    public String title;
    public String value;
    public int maxLength;
    public Disabled disabled;
}
