package com.mercadopago.android.px.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An item of a checkout preference: what is bought, how many and at what unit price. Built with
 * {@link Builder}; the optional fields stay null until set.
 */
public final class Item implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String title;
    private final String description;
    private final String pictureUrl;
    private final String categoryId;
    private final String currencyId;
    private final Integer quantity;
    private final BigDecimal unitPrice;

    private Item(final Builder builder) {
        id = builder.id;
        title = builder.title;
        description = builder.description;
        pictureUrl = builder.pictureUrl;
        categoryId = builder.categoryId;
        currencyId = builder.currencyId;
        quantity = builder.quantity;
        unitPrice = builder.unitPrice;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public static final class Builder {
        private final String title;
        private final Integer quantity;
        private final BigDecimal unitPrice;
        private String id;
        private String description;
        private String pictureUrl;
        private String categoryId;
        private String currencyId;

        public Builder(final String title, final Integer quantity, final BigDecimal unitPrice) {
            this.title = title;
            this.quantity = quantity;
            this.unitPrice = unitPrice;
        }

        public Builder setId(final String id) {
            this.id = id;
            return this;
        }

        public Builder setDescription(final String description) {
            this.description = description;
            return this;
        }

        public Builder setPictureUrl(final String pictureUrl) {
            this.pictureUrl = pictureUrl;
            return this;
        }

        public Builder setCategoryId(final String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setCurrencyId(final String currencyId) {
            this.currencyId = currencyId;
            return this;
        }

        public Item build() {
            return new Item(this);
        }
    }
}
