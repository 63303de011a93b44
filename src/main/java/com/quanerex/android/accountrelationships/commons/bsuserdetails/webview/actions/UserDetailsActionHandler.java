/*
 * Marker interface with no members; the dismiss action checks the page's context against it.
 */
package com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions;

public interface UserDetailsActionHandler {
}
