/*
 * Converts a Gson JSON element into an ActionResult for a click handler.
 */
package com.quanerex.android.instore_ui_components.core.action;

import com.google.gson.JsonElement;

public interface ActionParser {

    ActionResult parse(JsonElement json);
}
