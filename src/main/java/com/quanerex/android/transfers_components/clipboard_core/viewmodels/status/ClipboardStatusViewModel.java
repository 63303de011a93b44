/*
 * An interface declaring no methods, so implementing it requires no code.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels.status;

public interface ClipboardStatusViewModel {
}
