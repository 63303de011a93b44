package com.quanerex.android.mp3.sdui.components.suggestion;

import androidx.compose.runtime.Immutable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable base type for suggestion left column types.
 */
@Serializable
@Immutable
public interface SuggestionLeftColumn {
    /**
     * Exposes the companion so callers can write SuggestionLeftColumn.Companion.serializer().
     */
    @NotNull
    SuggestionLeftColumnCompanion Companion = SuggestionLeftColumnCompanion.INSTANCE;
}
