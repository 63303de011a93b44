/*
 * Serializable holder for the entity id, the optional product id and the title that choose what
 * the picker loads. Its constructor is private, so instances come from deserialization, such as
 * parsing the intent's URI data or reading the saved-state bundle.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class ProductPickerQueryParam implements Serializable {

    private static final long serialVersionUID = 3898987860919730323L;

    private final String id;

    private final String productId;

    private final String title;

    private ProductPickerQueryParam(String id, String productId, String title) {
        this.id = id;
        this.title = title;
        this.productId = productId;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "ProductPickerQueryParam{" +
            "id='" + id + '\'' +
            ", productId='" + productId + '\'' +
            ", title='" + title + '\'' +
            '}';
    }
}
