/*
 * Groups the message action types; its static Companion field gives callers the shared
 * MessageActionCompanion that builds their serializer.
 */
package com.quanerex.android.mp3.sdui.components.message;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable base type for message action types.
 */
@Serializable
@Immutable
public interface MessageAction {
    @NotNull
    MessageActionCompanion Companion = MessageActionCompanion.INSTANCE;
}
