/*
 * Request body that carries a security code, serialized by Gson under the key security_code.
 */
package com.mercadopago.model;

import com.google.gson.annotations.SerializedName;

public class SecurityCodeIntent {

    @SerializedName("security_code")
    private String mSecurityCode;

    public void setSecurityCode(final String securityCode) {
        mSecurityCode = securityCode;
    }
}
