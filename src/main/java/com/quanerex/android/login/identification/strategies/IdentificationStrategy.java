/*
 * Defines a named strategy that checks a legal id string and builds its JSON payload.
 */
package com.quanerex.android.login.identification.strategies;

import com.google.gson.JsonObject;

public interface IdentificationStrategy {
    boolean isValid(String legalId);

    JsonObject buildPayload(String legalId);

    String getName();

}
