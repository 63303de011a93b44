/*
 * Source that supplies an event data map and a hidden-content JSON object to a banking section.
 */
package com.quanerex.android.wallet.home.api.sections.banking;

import com.google.gson.JsonObject;

import java.util.Map;

public interface BankingEventSource {
    Map<?, ?> getEventData();

    JsonObject getHiddenContent();
}
