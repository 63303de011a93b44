/*
 * Implements SiteManager with no members of its own, since the interface declares none.
 */
package com.quanerex.android.commons.api.site.manager;

public final class DefaultSiteManager implements SiteManager {
}
