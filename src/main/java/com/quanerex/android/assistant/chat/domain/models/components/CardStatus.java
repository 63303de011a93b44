/*
 * Three send states for a chat card: succeeded, failed, sending.
 */
package com.quanerex.android.assistant.chat.domain.models.components;

public enum CardStatus {
    SUCCESS,
    FAILED_TO_SEND,
    SENDING
}
