/*
 * An empty class with no fields or methods.
 */
package com.quanerex.android.security.security_preferences.webkit.interceptor;

public class SecurityScenarioHelper {
}
