/*
 * An interface declaring no methods, so implementing it requires no code.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.shortcut;

public interface ClipboardShortcutUseCase {
}
