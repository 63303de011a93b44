/*
 * Empty base type that an ActionParser returns and an ActionClickHandler receives.
 */
package com.quanerex.android.instore_ui_components.core.action;

public class ActionResult {
}
