/*
 * Declares an interface with no members, which CustomActionHandler extends.
 */
package com.quanerex.android.cash_rails.ui_component.customaction;

public interface CustomActionBase {
}
