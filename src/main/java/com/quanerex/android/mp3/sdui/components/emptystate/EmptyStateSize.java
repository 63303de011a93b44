/*
 * Serializable, immutable base type for empty-state sizes; Companion reaches the serializer holder
 * that chooses between subtypes.
 */
package com.quanerex.android.mp3.sdui.components.emptystate;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface EmptyStateSize {

    @NotNull
    public static final EmptyStateSizeSerializer Companion = EmptyStateSizeSerializer.INSTANCE;
}
