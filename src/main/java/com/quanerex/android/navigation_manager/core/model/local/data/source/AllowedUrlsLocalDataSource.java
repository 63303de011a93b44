/*
 * Declares an empty interface with no methods for implementers.
 */
package com.quanerex.android.navigation_manager.core.model.local.data.source;

public interface AllowedUrlsLocalDataSource {
}
