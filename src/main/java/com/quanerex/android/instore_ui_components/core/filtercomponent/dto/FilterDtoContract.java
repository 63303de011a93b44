/*
 * Declares no members; implementing it imposes no contract at all.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.dto;

public interface FilterDtoContract {
}
