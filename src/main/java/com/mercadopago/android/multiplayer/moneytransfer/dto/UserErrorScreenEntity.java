/*
 * Wraps a UserErrorScreen found under the JSON key "error_screen", so Gson can read the nested
 * error payload.
 */
package com.mercadopago.android.multiplayer.moneytransfer.dto;

import com.google.gson.annotations.SerializedName;

public class UserErrorScreenEntity {
    @SerializedName("error_screen")
    private UserErrorScreen userErrorScreen;

    public UserErrorScreen getUserErrorScreen() {
        return userErrorScreen;
    }
}
