/*
 * Immutable, Serializable record holding an amount, email, phone, address-book name and invitation
 * URL, mapped from snake_case JSON keys where they differ from the field names. The constructor
 * stores its arguments as given with no null checks, and the getters return them unchanged, so
 * callers must handle any of them being null.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class NoMPUserInfo implements Serializable {

    private final BigDecimal amount;
    private final String email;
    private final String phone;

    @SerializedName("address_book_name")
    private final String addressBookName;

    @SerializedName("invitation_url")
    private final String invitationUrl;

    public NoMPUserInfo(BigDecimal amount, String email, String phone, String addressBookName,
        String invitationUrl) {
        this.amount = amount;
        this.email = email;
        this.phone = phone;
        this.addressBookName = addressBookName;
        this.invitationUrl = invitationUrl;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddressBookName() {
        return addressBookName;
    }

    public String getInvitationUrl() {
        return invitationUrl;
    }
}
