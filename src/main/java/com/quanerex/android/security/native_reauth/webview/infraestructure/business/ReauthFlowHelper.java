/*
 * An empty final class that declares no fields or methods.
 */
package com.quanerex.android.security.native_reauth.webview.infraestructure.business;

public final class ReauthFlowHelper {
}
