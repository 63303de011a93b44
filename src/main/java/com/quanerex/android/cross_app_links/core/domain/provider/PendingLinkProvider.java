/*
 * Marker interface with no methods, implemented by InMemoryLinkProvider.
 */
package com.quanerex.android.cross_app_links.core.domain.provider;

public interface PendingLinkProvider {
}
