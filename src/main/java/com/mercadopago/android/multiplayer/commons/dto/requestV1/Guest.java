/*
 * Immutable guest entry (id, email, phone, amount, address-book name) created by copying a
 * Builder's values; the constructor is package-private, so outside this package the Builder is the
 * way in.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Guest {

    private final String id;
    private final String email;
    private final String phone;
    private final BigDecimal amount;

    @SerializedName("address_book_name")
    private final String addressBookName;

    Guest(final Builder builder) {

        id = builder.id;
        email = builder.email;
        phone = builder.phone;
        amount = builder.amount;
        addressBookName = builder.addressBookName;
    }

    /**
     * There is no with-method for amount, so every built Guest has a null amount; the other four
     * fields stay null unless their method is called, and a repeated call keeps the last value.
     */
    public static final class Builder {
        private String id;
        private String email;
        private String phone;
        private BigDecimal amount;
        private String addressBookName;

        public Builder() {
        }

        public Builder withId(final String val) {
            id = val;
            return this;
        }

        public Builder withEmail(final String email) {
            this.email = email;
            return this;
        }

        public Builder withPhone(final String phone) {
            this.phone = phone;
            return this;
        }

        public Builder withAddressBookName(final String addressBookName) {
            this.addressBookName = addressBookName;
            return this;
        }

        public Guest build() {
            return new Guest(this);
        }
    }
}
