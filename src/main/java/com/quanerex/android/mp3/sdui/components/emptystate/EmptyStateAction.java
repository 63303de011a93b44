/*
 * Serializable, immutable base type for actions in an empty state; Companion points to the
 * sealed-class serializer holder.
 */
package com.quanerex.android.mp3.sdui.components.emptystate;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@Immutable
public interface EmptyStateAction {

    @NotNull
    public static final EmptyStateActionSerializer Companion = EmptyStateActionSerializer.INSTANCE;
}
