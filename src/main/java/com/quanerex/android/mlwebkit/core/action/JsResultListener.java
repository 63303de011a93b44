/*
 * Callback that receives a JsResult together with the string id it belongs to.
 */
package com.quanerex.android.mlwebkit.core.action;

import com.quanerex.android.mlwebkit.core.js.message.JsResult;

public interface JsResultListener {
    void onJsResult(String id, JsResult result);
}
