/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.quanerex.android.uicomponents.activities.adapter;

public interface AdapterMarker {
}
