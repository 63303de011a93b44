/*
 * Groups the message content types; its static Companion field gives callers the shared
 * MessageContentCompanion that builds their serializer.
 */
package com.quanerex.android.mp3.sdui.components.message;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable base type for message content types.
 */
@Serializable
@Immutable
public interface MessageContent {
    @NotNull
    MessageContentCompanion Companion = MessageContentCompanion.INSTANCE;
}
