/*
 * Member-free interface; implementing it requires no methods.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.repository;

public interface ClipboardWriteRepository {
}
