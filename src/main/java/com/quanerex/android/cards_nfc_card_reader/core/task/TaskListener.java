/*
 * Declares an empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task;

public interface TaskListener {
}
