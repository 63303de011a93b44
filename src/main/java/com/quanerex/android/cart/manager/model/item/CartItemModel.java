/*
 * Base class for cart rows; the annotations tie the "type" string to a subclass. "item_row" maps
 * to Item, "progress_bar_row" to ProgressBarItem, "information_row" to InformationItem and
 * "redirect_row" to RedirectItem, with Item named as the default. The type field stays readable
 * and settable after the subclass is chosen.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

import java.io.Serializable;

@TypeProperty(property = "type",
    defaultImpl = Item.class)
@SubtypeMappings({
    @SubtypeMapping(name = "item_row",
        value = Item.class),
    @SubtypeMapping(name = "progress_bar_row",
        value = ProgressBarItem.class),
    @SubtypeMapping(name = "information_row",
        value = InformationItem.class),
    @SubtypeMapping(name = "redirect_row",
        value = RedirectItem.class)
})
@Model
public class CartItemModel implements Serializable {

    public String getType() {
        return type;
    }

    public void setType(final String newType) {
        this.type = newType;
    }

    private String type;
}
