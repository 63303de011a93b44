/*
 * Marker interface with no methods, so implementers take on no required behavior.
 */
package com.quanerex.android.cross_app_links.core.domain.date;

public interface DateSpec {
}
