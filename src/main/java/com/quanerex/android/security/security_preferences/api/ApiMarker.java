/*
 * Empty interface with no members; it declares nothing for implementers.
 */
package com.quanerex.android.security.security_preferences.api;

public interface ApiMarker {
}
