/*
 * Marker interface declaring no methods; it only tags implementing types.
 */
package com.quanerex.android.cross_app_links.core.domain.date;

public interface DateWindow {
}
