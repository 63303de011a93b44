/*
 * Declares a list row interface with no methods of its own.
 */
package com.quanerex.android.fuji.fintechui.list;

public interface ListRowMarker {
}
