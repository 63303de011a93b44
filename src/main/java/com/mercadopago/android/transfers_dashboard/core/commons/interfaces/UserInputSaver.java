/*
 * Contract for storing a user-entered value under a string key.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.interfaces;

public interface UserInputSaver {
    void saveUserInput(String key, String value);
}
