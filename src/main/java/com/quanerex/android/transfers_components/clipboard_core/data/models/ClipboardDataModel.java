/*
 * Marker interface with no members, so any class can implement it without adding methods.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models;

public interface ClipboardDataModel {
}
