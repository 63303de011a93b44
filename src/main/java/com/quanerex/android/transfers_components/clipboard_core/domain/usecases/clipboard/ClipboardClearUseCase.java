/*
 * A final class with no fields or methods, so it holds no state.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard;

public final class ClipboardClearUseCase {}
