/*
 * Model for an item's display content: title, icon and actions.
 */
package com.quanerex.android.merchengine.discountbenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ItemContent {

    public String title;

    public String icon;

    public Actions actions;
}
