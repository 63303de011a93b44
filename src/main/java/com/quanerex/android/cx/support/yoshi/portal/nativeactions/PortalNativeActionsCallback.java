/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.quanerex.android.cx.support.yoshi.portal.nativeactions;

public interface PortalNativeActionsCallback {
}
