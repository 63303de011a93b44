/*
 * Cart row subtype holding one InformationTexts title, which starts as null until it is set.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class InformationItem extends CartItemModel {

    public InformationTexts getTitle() {
        return title;
    }

    public void setTitle(final InformationTexts informationTexts) {
        this.title = informationTexts;
    }

    private InformationTexts title = null;
}
