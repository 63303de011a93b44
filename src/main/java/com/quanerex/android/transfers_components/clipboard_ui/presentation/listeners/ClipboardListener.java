/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.listeners;

public interface ClipboardListener {
}
