package com.quanerex.android.security.security_preferences.data.source;

/**
 * Data source for security preferences.
 */
public interface SecurityDataSource {
}
