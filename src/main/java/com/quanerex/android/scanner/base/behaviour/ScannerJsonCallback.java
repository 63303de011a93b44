/*
 * Delivers either a Gson JsonObject on success or a Throwable on failure.
 */
package com.quanerex.android.scanner.base.behaviour;

import com.google.gson.JsonObject;

public interface ScannerJsonCallback {
    void onSuccess(JsonObject json);

    void onFailure(Throwable throwable);
}
