/*
 * Declares no methods, so any class can implement it purely as a type marker.
 */
package com.quanerex.android.commons.api.site.manager;

public interface SiteManager {
}
